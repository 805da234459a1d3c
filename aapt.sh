#!/bin/bash
# Unpacks the support libraries (AARs) into the build, then compiles the app's resources with
# theirs into one table and writes R for the app, the app's other R packages and each library.
set -e
cd "$(dirname "$0")"
t=target
libs=() pkgs=(com.nordetix.nocrop com.nordetix.ad com.nordetix.apps com.nordetix.venus.imagespick)
for f in $t/aars/*.aar; do
  d=${f%.aar}
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' || [ $? = 11 ]
  [ -d "$d/res" ] && libs+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p src/main/assets  # git keeps no empty folder, so a clean clone has none
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${libs[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F $t/resources.ap_ --no-version-vectors
