#!/usr/bin/env bash
set -e
mkdir -p target/r target/classes
for aar; do
  dir=target/aar/$(basename "$aar" .aar)
  mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  [ ! -f "$dir/classes.jar" ] || (cd target/classes && jar xf "../../$dir/classes.jar")
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  [ ! -d "$dir/res" ] || resources="$resources -S $dir/res"
done
sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' -e 's/format="dimension" name="android:tr/name="android:tr/' \
  target/aar/*/res/values/*.xml
aapt p -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M src/main/AndroidManifest.xml \
  -S src/main/res $resources -J target/r -F target/whitelabel.apk --extra-packages "${packages#:}"
javac -d target/classes $(find target/r -name R.java)
