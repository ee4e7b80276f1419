#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts their classes on the class path (target/classes, target/test-classes for test AARs),
# compiles src/main/res with the AARs' res/ into R classes and a resource APK with Debian's aapt,
# writes Robolectric's test_config.properties, and makes the API stand-in's TLS key and trust stores.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
STUB="${1:-$T/apistub}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar-x"
res=(); pkgs=()
unpack() { # $1 = aar, $2 = where its classes go
    local name; name=$(basename "$1" .aar); local d="$T/aar-x/$name"
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -q -o "$1" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
        for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
}
for a in "$T"/aar/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aar-test/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done
extra=$(IFS=:; echo "com.zaltedex.aggregate:${pkgs[*]}")
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets -I "$FRAMEWORK" --extra-packages "$extra" \
    -F "$T/resources.ap_"
here=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$here/$T/resources.ap_
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_custom_package=com.velrelor.househrb
PROPS
# The API stand-in's certificate names every host that the app's URLs name.
if [ ! -f "$STUB/trust.jks" ]; then
    mkdir -p "$STUB"
    hosts=$(grep -rhoE "https://[A-Za-z0-9.-]+" src/main/java $(ls -d stubs/java 2>/dev/null) | sed 's#https://##' | sort -u | sed 's/^/dns:/' | paste -sd, -)
    keytool -genkeypair -keystore "$STUB/server.jks" -storepass apistub -keypass apistub -alias apistub \
        -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=apistub" -ext "SAN=$hosts,dns:localhost" >/dev/null 2>&1
    keytool -exportcert -keystore "$STUB/server.jks" -storepass apistub -alias apistub -file "$STUB/apistub.cer" >/dev/null 2>&1
    keytool -importcert -noprompt -keystore "$STUB/trust.jks" -storepass apistub -alias apistub -file "$STUB/apistub.cer" >/dev/null 2>&1
fi
