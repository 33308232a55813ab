/*
 * Robolectric side of the host: the app runs from a class path, not from an APK's dex files.
 * ARouter's LogisticsCenter finds its generated route classes by listing a DexFile's entries;
 * this shadow lists the classes of the test class path instead (directories and jars).
 */
package com.brasabex.host;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DexFile.class)
public class ShadowDexFile {
    private static List<String> classNames;

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        // Unlike DexFile.loadDex, outputPathName and flags are ignored here, and no optimised file
        // is written.
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        // Unlike a real DexFile, which lists the classes inside the named dex file, this lists
        // every class on the JVM class path whatever file was opened, and the list is built once
        // and shared by all instances.
        return Collections.enumeration(classPathClasses());
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> classPathClasses() {
        if (classNames == null) {
            List<String> names = new ArrayList<>();
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                File file = new File(entry);
                if (file.isDirectory()) {
                    Path root = file.toPath();
                    try (Stream<Path> paths = Files.walk(root)) {
                        paths.map(p -> root.relativize(p).toString()).forEach(p -> addClass(names, p));
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                } else if (file.isFile() && entry.endsWith(".jar")) {
                    try (ZipFile zip = new ZipFile(file)) {
                        for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                            addClass(names, e.nextElement().getName());
                        }
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            classNames = names;
        }
        return classNames;
    }

    private static void addClass(List<String> names, String path) {
        if (path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.').replace('\\', '.'));
        }
    }
}
