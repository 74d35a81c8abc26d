#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class/{t=$5} /int/{sub(";","",$6); print "com.ralnerex.science13205:" t "/" $4 " = " $6}' src/main/java/com/ralnerex/science13205/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
unzip -qo $(find $m/androidx/test/monitor -name '*.aar') classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
