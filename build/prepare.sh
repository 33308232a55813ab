#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources) with the target folder as $1:
#  - unpacks each AAR of target/aar-files; its classes.jar (and libs/*.jar) go into target/classes,
#    so that they are on the compile and test class paths (androidx.test's AARs into target/test-classes);
#  - makes R for the app's packages and for each AAR that has resources, and the resource APK
#    target/resources.ap_, with Debian's aapt against the API 29 framework-res.apk;
#  - writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/generated-sources/r" "$target/test-config/com/android/tools"

res_args=(-S "$base/src/main/res")
packages=com.dorderia.app:com.brasabex.lib_common:com.bigkoo.pickerview
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # exit code 11: the jar holds nothing but META-INF (support-v4 is only a set of dependencies)
      [ ! -f "$jar" ] || unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  fi
done

# Robolectric's own AARs go on the test class path only.
mkdir -p "$target/test-classes"
for aar in "$target"/test-aar-files/*.aar; do
  [ -f "$aar" ] || continue
  unzip -qo "$aar" classes.jar -d "$aars/test" && unzip -qo "$aars/test/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$packages" \
  -F "$target/resources.ap_" --min-sdk-version 19 --target-sdk-version 28

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.brasabex.myapp
PROPS

