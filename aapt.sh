#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aar
# (their jars into target/classes), compiles the resources with Debian's aapt into R classes and
# target/resources.ap_, and writes the config that tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
t=target
rm -rf $t/aars $t/generated-sources/r && mkdir -p $t/aars $t/classes/com/android/tools $t/generated-sources/r $t/ids/values
res=() pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aars/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  # The old support libraries' resources clash with androidx.core's attrs: their classes do without them.
  [ -d "$d/res" ] && [[ $p != android.support* ]] || continue
  # Classic aapt reads neither <id name=…/> nor a format on an android: attr.
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's/<id name="([^"]*)"/<item type="id" name="\1"/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  res+=(-S "$d/res") pkgs+=("$p")
done
# Library layouts may use @id/x before the @+id/x that declares it: declare them all first.
{ echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' $t/aars/*/res | sort -u | sed -E 's|@\+id/(.*)|<item type="id" name="\1"/>|'; echo '</resources>'; } > $t/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S $t/ids \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $t/classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.calbevel.BMW_X6_Wallpapers
END
