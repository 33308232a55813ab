// Stand-in for the Luban image compression library (top.zibin.luban), written for this app.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Image compression: each image is decoded down-sampled (longer side at most
 * {@value #MAX_SIDE} px, by powers of two), turned upright from its EXIF orientation and
 * re-encoded as JPEG (or PNG, for images with transparency when focusAlpha is set). Files no
 * larger than the ignoreBy size, files that do not decode as images, and images whose
 * compressed copy would not be smaller are returned unchanged.
 */
public final class Luban {

    private static final int MAX_SIDE = 1920;
    /**
     * This stub encodes at quality 75, while Luban itself encodes its compressed copies at quality
     * 60.
     */
    private static final int JPEG_QUALITY = 75;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Collects the options and sources of one compression run. */
    public static final class Builder {

        private final Context context;
        private int ignoreByKb = 100;
        private String targetDir;
        private boolean focusAlpha;
        private final List<String> paths = new ArrayList<>();

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** Files of at most this many kilobytes are returned as they are. */
        public Builder ignoreBy(int sizeKb) {
            this.ignoreByKb = sizeKb;
            return this;
        }

        /**
         * Directory for the compressed copies. If it cannot be created or written, the context's
         * cache directory is used instead.
         */
        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /** When true, images with transparency are written as PNG so they keep it. */
        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder load(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        /**
         * Compresses every loaded file, blocking the calling thread, and returns one file per
         * source in the same order.
         */
        public List<File> get() throws IOException {
            List<File> result = new ArrayList<>(paths.size());
            for (String path : paths) {
                result.add(compress(new File(path)));
            }
            return result;
        }

        private File compress(File source) throws IOException {
            if (!source.isFile() || source.length() <= ignoreByKb * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(source, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return source;
            }
            int longSide = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            // This stub doubles the sample size until the longer side is at most 1920 px, unlike
            // Luban, which picks the sample size from the ratio and length of the sides with its
            // own thresholds, so the output sizes differ.
            while (longSide / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) {
                return source;
            }
            bitmap = upright(bitmap, source);

            boolean png = focusAlpha && bitmap.hasAlpha();
            File out = new File(outputDir(), "luban_" + System.currentTimeMillis() + "_"
                    + COUNTER.incrementAndGet() + (png ? ".png" : ".jpg"));
            OutputStream stream = new FileOutputStream(out);
            try {
                if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                        JPEG_QUALITY, stream)) {
                    throw new IOException("Could not encode " + source);
                }
            } finally {
                stream.close();
                bitmap.recycle();
            }
            if (out.length() == 0 || out.length() >= source.length()) {
                out.delete();
                return source;
            }
            return out;
        }

        /** Decodes through a plain stream of the file. */
        private static Bitmap decode(File source, BitmapFactory.Options options) throws IOException {
            InputStream in = new FileInputStream(source);
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        }

        private File outputDir() {
            if (targetDir != null) {
                File dir = new File(targetDir);
                if ((dir.isDirectory() || dir.mkdirs()) && dir.canWrite()) {
                    return dir;
                }
            }
            // Without a usable target directory, this stub writes the copies straight into the
            // cache directory, while Luban itself puts them in a luban_disk_cache folder inside
            // it.
            return context.getCacheDir();
        }

        private static Bitmap upright(Bitmap bitmap, File source) {
            int degrees;
            try (InputStream in = new FileInputStream(source)) {
                int orientation = new ExifInterface(in).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degrees = 270;
                        break;
                    default:
                        degrees = 0;
                }
            } catch (IOException e) {
                degrees = 0;
            }
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        }
    }
}
