#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that Maven resolved, copies the sources less the
# left-out list, runs Debian's aapt to make R and the resource apk that Robolectric loads.
set -euo pipefail
base=$1; out=$base/target
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$out/aar-res" "$out/src-main" "$out/generated-sources/r" "$out/classes" "$out/kotlin-classes" "$out/test-classes"
mkdir -p "$out/classes" "$out/test-classes" "$out/aar-res" "$out/src-main" "$out/generated-sources/r"

# AARs: classes.jar (and libs/*.jar) into target/classes, res/ kept for aapt. (Kotlin compiles into
# target/kotlin-classes: it does not resolve nested classes from its own output folder.)
pkgs=()
res=()
unpack() { # aar, class folder
  local aar=$1 dest=$2 name tmp
  name=$(basename "$aar" .aar); tmp=$out/aar-tmp/$name
  rm -rf "$tmp"; mkdir -p "$tmp"; unzip -q -o "$aar" -d "$tmp"
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mkdir -p "$out/aar-res/$name"; cp -r "$tmp/res" "$out/aar-res/$name/"
    res+=(-S "$out/aar-res/$name/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)")
}
for aar in "$out"/aars/main/*.aar; do unpack "$aar" "$out/classes"; done
for aar in "$out"/aars/test/*.aar; do unpack "$aar" "$out/classes"; done
rm -rf "$out/aar-tmp"

# Sources less the left-out list ("path: reason" lines, paths under src/main/java).
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$out/all-sources.txt"
sed -n 's/^\([^#][^:]*\):.*/\1/p' "$base/left-out.txt" | sort > "$out/left-out.paths"
comm -23 "$out/all-sources.txt" "$out/left-out.paths" | (cd "$base/src/main/java" && xargs -r cp --parents -t "$out/src-main")
# Tests likewise: a list line "test/<path under src/test/java>" leaves out a test whose classes are out.
rm -rf "$out/src-test"; mkdir -p "$out/src-test"
if [ -d "$base/src/test/java" ]; then
  (cd "$base/src/test/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
    | comm -23 - <(sed -n 's/^test\/\([^:]*\):.*/\1/p' "$base/left-out.txt" | sort) \
    | (cd "$base/src/test/java" && xargs -r cp --parents -t "$out/src-test")
fi

# R for the app's packages and the AARs', and the resource apk (with src/main/assets, e.g. the
# browser's home page).
extra=$(printf '%s\n' com.lanmetec.downloader com.lanmetec.common com.lanmetec.video com.tiny.domain \
  com.common.ad.analysis.tools com.shuyu.gsyvideoplayer "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" \
  -I "$fw" -J "$out/generated-sources/r" -F "$out/resources.apk" --extra-packages "$extra"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=lib.ace.port.nhub.video.downloader.x
PROPS
