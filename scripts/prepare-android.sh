#!/bin/bash
# Unpacks the AAR libraries Maven copied to target/aars (classes into target/classes, test ones
# into target/test-classes) and runs Debian's aapt once over the app's and the libraries'
# resources: it writes the libraries' R classes and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
gen=$T/generated-sources/r
rm -rf $T/aar "$gen"
mkdir -p $T/aar "$gen" $T/classes $T/test-classes
res=()
pkgs=()
for scope in main test; do
  out=$T/classes
  [ $scope = test ] && out=$T/test-classes
  for a in $T/aars/$scope/*.aar; do
    d=$T/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d $out
    done
    [ $scope = main ] || continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F $T/resources.ap_
# The app's own R is the one in src/main/java, with its numbers pinned in res/values/public.xml.
rm -f "$gen"/com/cyberix/battery/info/R.java
