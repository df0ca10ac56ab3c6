#!/bin/bash
# after a pom.xml dependency change: re-resolve, re-unpack AARs, rebuild target/aarcp
cd "$(dirname "$0")/../.." && mvn -B -q -ntp generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt || exit 1
rm -rf target/aarcp.new && mkdir target/aarcp.new
for d in target/aar/*/; do [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/aarcp.new; [ -d $d/libs ] && for j in $d/libs/*.jar; do unzip -qo $j -d target/aarcp.new; done; done
rm -rf target/aarcp.old; mv target/aarcp target/aarcp.old 2>/dev/null; mv target/aarcp.new target/aarcp; rm -rf target/aarcp.old
echo refreshed
