#!/bin/bash
# Unzips each AAR copied to $1/aar-files into $1/aar/<name>, merges the classes (classes.jar and libs/*.jar) into
# $1/classes (this module's jar), rewrites res/ for Debian's aapt 1 and lists the AAR packages for aapt's
# --extra-packages. androidx.test:monitor goes to $1/test-jars (test class path only). $2 = the plain jars.
set -euo pipefail
T="$1"; JARS="$2"
rm -rf "$T/aar" "$T/test-jars"; mkdir -p "$T/aar" "$T/classes" "$T/test-jars"
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f")
  if [[ "$n" == monitor-* ]]; then cp "$d/classes.jar" "$T/test-jars/$n.jar"; continue; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    # the Kotlin module files (top-level functions of the -ktx AARs) are the only META-INF entries kept
    [ -f "$j" ] && (cd "$T/classes" && unzip -qo "$j" -x 'META-INF/*' && { unzip -qo "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true; })
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
  fi
done
ls -d "$T"/aar/*/ | grep -v /monitor- | sed 's#/$#/AndroidManifest.xml#' | xargs grep -ho 'package="[^"]*"'  | cut -d'"' -f2 | sort -u | paste -sd: > "$T/extra-packages.txt"
# class path for standalone checks: android-all, the plain jars, the merged AAR classes
ALL=$(find ~/.m2/repository/org/robolectric/android-all -name 'android-all-15-robolectric-14663667-2.jar' 2>/dev/null | head -1 || true)
echo "${ALL}:$T/classes:${JARS}" > "$T/compile-classpath.txt"
