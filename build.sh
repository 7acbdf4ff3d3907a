#!/bin/bash
# Builds the app with aapt2, javac and Maven, then runs its test.
set -e
npm ci
mvn -q dependency:copy-dependencies
c=node_modules/@capacitor/android/capacitor/src/main
d=target/dependency
p=com.getcapacitor.android
for a in $d/*.aar; do
  x=${a%.aar}
  unzip -qo $a -d $x
  unzip -qo $x/classes.jar -d target/classes
  [ -d $x/res ] && aapt2 compile --dir $x/res -o $x.zip
  p=$p:$(grep -o 'package="[^"]*' $x/AndroidManifest.xml | cut -d'"' -f2)
done
aapt2 compile --dir $c/res -o target/c.zip
aapt2 link -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml --java target/r --extra-packages $p -A src/main/assets -A $c/assets $d/*.zip target/c.zip -o target/app.apk
javac -d target/classes -cp "target/classes:$d/*" $(find target/r $c/java -name '*.java' ! -path '*/selretra/app/R.java')
mvn test
