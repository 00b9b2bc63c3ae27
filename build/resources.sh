#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (target/classes) and links src/main/res with the
# AARs' res/ through Debian's aapt: com.vitesserunning.R, the R of each library package, and the
# resource apk that Robolectric loads (test_config.properties).
set -euo pipefail
target=${1:-target}
root=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-config/com/android/tools"

res_args=() packages=()
for file in "$target"/aars/*.aar; do
  aar="${file%.aar}/"
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -x 'jni/*' -d "$aar"
    # aapt 1 knows ids declared as <item type="id">, not the newer <id> tag.
    find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
  fi
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  # The support library's res repeats AndroidX core's under other formats: its classes suffice.
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ] && [[ "$file" != */com.android.support.* ]]; then
    res_args+=(-S "$aar"res)
  fi
  if [ -f "$aar"AndroidManifest.xml ]; then
    pkg=$(grep -o 'package="[^"]*"' "$aar"AndroidManifest.xml | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_merged_assets=$root/src/main/assets
android_custom_package=com.vitesserunning
PROPS
