#!/bin/bash
# Builds the app's classes: R and the resource APK with Debian's aapt, then Kotlin (1.7.22 embeddable compiler with the
# synthetic-view plugin) and Java (javac) over src/main/java and stubs/ less sources-excluded.txt, into $OUT/classes.
# Maven (app/pom.xml) sets CP, KOTLINC_CP, EXT_PLUGIN and OUT; they are kept in $OUT/compile-env.sh for reruns.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
OUT=${OUT:-$ROOT/app/target}
if [ -z "${CP:-}" ]; then . "$OUT/compile-env.sh"; else
  declare -p CP KOTLINC_CP EXT_PLUGIN OUT > "$OUT/compile-env.sh"; fi
LIBS=$ROOT/libs/target
GEN=$OUT/generated-sources/r
CLS=$OUT/classes
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$GEN" "$CLS"; mkdir -p "$GEN" "$CLS"

# 1. R for the app (manifest package com.telnoren.parttime), for the other R packages the code imports, and for each AAR
RES_ARGS=(-S "$ROOT/src/main/res")
for d in "$LIBS"/aar/*/res; do [[ "$d" == */monitor-* ]] || RES_ARGS+=(-S "$d"); done
EXTRA="com.telnoren.lite:com.telnoren.finance.wallet:com.tencent.qcloud.tim.uikit:com.telnoren.face:com.telnoren.framework"
EXTRA+=":com.telnoren.base:com.aliyun.svideo.editor:com.aliyun.svideo.editor.effect:com.aliyun.svideo.editor.clip"
EXTRA+=":com.aliyun.svideo.editor.common:com.taobao.weex:io.dcloud.base:com.kwad.sdk:com.telnoren.widget.multitablistview:com.qq.e:$(cat "$LIBS/extra-packages.txt")"
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_" --extra-packages "$EXTRA"

# 2. the source set
python3 "$ROOT/build/sources.py" "$ROOT" "$ROOT/sources-excluded.txt" "$ROOT/src/main/java" "$ROOT/stubs" > "$OUT/sources.txt"
find "$GEN" -name '*.java' >> "$OUT/sources.txt"
grep '\.java$' "$OUT/sources.txt" > "$OUT/java-sources.txt" || true
echo "compile set: $(grep -c "$ROOT/src/main/java/" "$OUT/sources.txt") source files of src/main/java; $(grep -cv '^#' "$ROOT/sources-excluded.txt" || true) patterns excluded"

# 3. Kotlin first (it reads the .java files of the set), then javac with the Kotlin classes on its path
if grep -q '\.kt$' "$OUT/sources.txt"; then
  { echo "-d"; echo "$CLS"; echo "-cp"; echo "$CP"; cat "$OUT/sources.txt"; } > "$OUT/kotlinc.args"
  java -Xmx12g -Xss16m -cp "$KOTLINC_CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
    -jvm-target 1.8 -Xskip-metadata-version-check -language-version 1.8 -api-version 1.7 -opt-in=kotlin.ExperimentalStdlibApi \
    -nowarn -Xnullability-annotations=@android.annotation:warn -Xplugin="$EXT_PLUGIN" -P plugin:org.jetbrains.kotlin.android:package=com.telnoren.lite \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$ROOT/src/main/res" @"$OUT/kotlinc.args"
fi
javac -J-Xmx8g -d "$CLS" -cp "$CLS:$CP" -encoding UTF-8 -nowarn -Xlint:none -proc:none -Xmaxerrs 100000 --release 17 \
  @"$OUT/java-sources.txt"

mkdir -p "$CLS/server/data"; cp "$ROOT"/stubs/server/data/*.json "$CLS/server/data/" 2>/dev/null || true

# 4. where Robolectric finds the manifest, the resource APK and the assets
mkdir -p "$CLS/com/android/tools"
cat > "$CLS/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.telnoren.parttime
PROPS
