#!/bin/sh
# The AARs' classes go to target/classes; aapt makes R and target/resources.ap_ from all resources.
set -e
cd target
rm -rf aar-x
mkdir -p aar-x classes generated-sources/r
for aar in aar/*.aar; do
  dir=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  # aapt 1 takes no <id name="x"/> in values.
  [ ! -d "$dir/res" ] || { sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$dir"/res/values/*.xml 2>/dev/null || true; res="$res -S $dir/res"; }
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
