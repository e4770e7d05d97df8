#!/usr/bin/env bash
# Unpacks the aar libraries, runs aapt over the app's and the libraries' resources,
# and points Robolectric at the result (see ../shared/BUILD.md).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools"
res=() pkgs=()
for a in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$a" .aar)"
    if [ ! -d "$d" ]; then
        mkdir -p "$d.tmp" && unzip -qo "$a" -d "$d.tmp"
        for j in "$d.tmp"/classes.jar "$d.tmp"/libs/*.jar; do
            [ -f "$j" ] && unzip -qqo "$j" -d "$T/classes"
        done
        mv "$d.tmp" "$d"
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
gen=$(mktemp -d "$T/r.XXXX")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
    --ignore-assets '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:<dir>mbicon:<dir>mbgif' \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" ${extra:+--extra-packages "$extra"} -F "$gen/resources.ap_"
# aapt takes only ASCII asset names: the emoji art named in Chinese (mbicon/, mbgif/) is zipped in as it is
(cd src/main && jar -u -M -f "$OLDPWD/$gen/resources.ap_" assets/mbicon/* assets/mbgif/*)
mv "$gen/resources.ap_" "$T/resources.ap_"
mkdir -p "$T/generated-sources"
rm -rf "$T/generated-sources/r.old"
[ -d "$T/generated-sources/r" ] && mv "$T/generated-sources/r" "$T/generated-sources/r.old"
mv "$gen" "$T/generated-sources/r"
rm -rf "$T/generated-sources/r.old"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.jm.fyy
P
