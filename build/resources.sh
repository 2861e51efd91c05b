#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes, res into aapt), makes R for the app and
# for every library package with resources, and writes the resource package Robolectric loads.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
# The app's res, with every id a layout declares pinned to its number in unnamed.ViewIds.
rm -rf "$target/app-res" && cp -r "$base/src/main/res" "$target/app-res" && mkdir -p "$target/app-res/values"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for id in $(grep -ho '@+id/[A-Za-z0-9_]*' "$base"/src/main/res/layout*/*.xml | cut -d/ -f2 | sort -u); do
        num=$(sed -n "s/.* int $id=\(0x[0-9a-f]*\);.*/\1/p" "$base/src/main/java/unnamed/ViewIds.java")
        [ -n "$num" ] && echo "    <item type=\"id\" name=\"$id\"/><public type=\"id\" name=\"$id\" id=\"$num\"/>"
    done
    echo '</resources>'
} > "$target/app-res/values/public.xml"
res_args=(-S "$target/app-res")
packages=()
for aar in $(tr ':' ' ' < "$target/aars.txt"); do
    dir="$target/aars/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    "${assets[@]}" -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.seltelix.hugesms
PROPS
