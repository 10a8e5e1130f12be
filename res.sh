#!/bin/sh
# Android resource step for Maven (no Gradle/SDK): unpack AARs, aapt -> R.java + resources.ap_, put AAR classes + R on the classpath.
set -e
cd "$(dirname "$0")"
T=target; S=""; P=""
rm -rf $T/classes $T/r   # kapt must not see stale app classes (Hilt aggregation) in target/classes
mkdir -p $T/classes $T/r $T/test-classes/com/android/tools
for aar in $T/aar/*.aar; do
  d=${aar%.aar}; unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# Debian's aapt (Android 10) predates the <id name=".."/> shorthand and android:lStar (API 31) used by newer AARs.
# A local attr "android_lStar" yields the same R field (ColorStateListItem_android_lStar) that androidx.core reads.
find $T/aar -path '*/res/values*' -name '*.xml' | xargs sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"/>#<attr format="float" name="android_lStar"/>#g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r --extra-packages ${P#:} -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/r -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.talbelix.stickermaker.emoji.stickers.animationstickers
EOP
