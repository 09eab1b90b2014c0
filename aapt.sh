#!/bin/bash
# Unpacks the aars' classes (the app's into target/classes, Robolectric's test aars into target/test-classes),
# then makes R and the resource apk with Debian's aapt over src/main/res and the app aars' res/.
set -e
t=target; rm -rf $t/aar-x; mkdir -p $t/aar-x $t/classes $t/test-classes $t/generated-sources/r
for a in $t/test-aars/*.aar; do
  d=$t/aar-x/test-$(basename $a .aar); mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/test-classes
done
res=(); pk=()
for a in $t/aars/*.aar; do
  n=$(basename $a .aar); d=$t/aar-x/$n; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then res+=(-S $d/res); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); pk+=($p)
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
