#!/bin/sh
# Run by Maven (generate-sources) from the project root, after
# dependency:copy-dependencies has put the AARs into target/aar/main and target/aar/test
# (target: the build directory, given as the first argument).
# 1. unpacks each AAR; its classes.jar (and libs/*.jar) go into target/classes
#    (test-scoped AARs: target/test-classes), as Maven puts no AAR on a class path;
# 2. compiles app + AAR res/ with aapt v1 into target/resources.ap_, with R.java
#    for the app and for every AAR package that has resources (R.txt not empty).
set -eu
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
out=${1:-$PWD/target}
res="-S src/main/res"
pkgs=""
for scope in main:classes test:test-classes; do
  classes=$out/${scope#*:}
  mkdir -p "$classes"
  for aar in "$out"/aar/${scope%%:*}/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$classes"
    done
    [ -s "$d"/R.txt ] || continue   # no resources, no R class
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"/AndroidManifest.xml | head -n 1)"
    [ -d "$d"/res ] || continue
    # aapt v1 knows neither aapt2's <id name=".."/> shorthand, nor a format on an
    # android: attr, nor forward references to ids (@id/x before @+id/x)
    find "$d"/res -path '*/res/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)"[ ]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d"/res ! -path '*/res/values*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res="$res -S $d/res"
  done
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
  -A src/main/assets -I "$FW" --extra-packages "${pkgs#:}" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
