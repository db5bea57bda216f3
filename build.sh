#!/bin/sh -e
# The one build command (README.md)
npm install
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
T=target
mkdir -p $T/aar $T/r
for a in $T/dependency/*.aar; do
    d=$T/aar/$(basename $a .aar)
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d $T/classes
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
    mkdir -p $d/res
    aapt2 compile --dir $d/res -o $d.zip
done
awk '/class/{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); print "com.alnotor.delivery:"t"/"n" = "substr($6,1,10)}' src/main/java/com/alnotor/delivery/R.java > $T/ids
aapt2 compile --dir $C/res -o $T/cap.zip
aapt2 compile --dir src/main/res -o $T/app.zip
aapt2 link $T/aar/*.zip $T/cap.zip $T/app.zip -I $T/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml \
    -A src/main/assets -A $C/assets --stable-ids $T/ids --java $T/r --custom-package com.getcapacitor.android --extra-packages ${P#:} -o $T/res.apk
javac -d $T/classes -cp "$T/classes:$T/dependency/*" $(find $T/r $C/java -name '*.java')
mvn -q compile
