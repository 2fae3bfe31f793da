#!/bin/bash
# Unpacks the aar dependencies into target/classes and makes R and the resource package with aapt.
set -e
cd target
res=() pkgs=()
mkdir -p lib r classes/com/android/tools
for a in aar/*.aar; do
  d=lib/$(basename $a .aar)
  rm -rf $d && unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || res+=(-S $d/res)
  pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
# aapt v1 rejects format= on android: attributes of a styleable, and @id/ before its declaration.
sed -i -E 's/format="[^"]*" (name="android:)/\1/g' lib/constraintlayout-*/res/values/values.xml
sed -i 's/"@id\//"@+id\//g' lib/material-*/res/layout/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $(IFS=:; echo "${pkgs[*]}") -J r -F app.ap_
echo "android_resource_apk=$PWD/app.ap_" > classes/com/android/tools/test_config.properties
