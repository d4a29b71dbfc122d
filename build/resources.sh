#!/bin/bash
# Builds the app's resources the way the Android build would, with Debian's aapt:
# unpacks each AAR that Maven copied and keeps its classes, builds the resource APK from
# src/main/res and the AARs' res, and writes the R class of every package the code imports
# (the app's and each library's), plus ButterKnife's R2. The libraries' and the R classes
# stand in BUILD_DIR/lib-classes; each build starts its classes folder from a copy of them,
# so that no class of an earlier build is left behind.
# Usage: resources.sh BUILD_DIR FRAMEWORK_RES_APK "APP_R_PACKAGES" "APP_R2_PACKAGES" RES_DIR
set -e
B=$1; FRAMEWORK=$2; PKGS=$3; R2PKGS=$4
res="-S $5"
L=$B/lib-classes
fresh_classes() {
    rm -rf "$B/classes"
    cp -al "$L" "$B/classes"
}
# The resource steps are skipped when the resources and the libraries are older than the last
# resource APK.
if [ -f "$B/app.ap_" ] && [ -d "$L" ] && [ -z "$(find "$5" src/main/AndroidManifest.xml src/main/assets "$B/aar-files" -newer "$B/app.ap_" 2>/dev/null | head -1)" ]; then
    fresh_classes
    exit 0
fi
rm -rf "$B/assets" "$B/generated-sources/r"; mkdir -p "$B/assets" "$B/aar" "$L" "$B/generated-sources/r"
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$B/assets/"; fi
for f in "$B"/aar-files/*.aar; do
    d=$B/aar/$(basename "$f" .aar)
    if [ ! -d "$d" ]; then
        unzip -qo "$f" -d "$d"
        # aapt reads ids declared as <item type="id">, not the short <id> tag of newer tools.
        if [ -d "$d/res" ]; then
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name=\("[^"]*"\) */>#<item type="id" name=\1/>#g' {} +
            # It also wants an id declared before a layout refers to it.
            find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
    fi
    if [ ! -f "$L/.aar-$(basename "$d")" ]; then
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then (cd "$L" && unzip -qqo "$j" -x 'META-INF/*' 2>/dev/null || true); fi
            # Kotlin finds a library's top-level functions (lifecycleScope ...) through its module file.
            if [ -f "$j" ]; then (cd "$L" && unzip -qqo "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); fi
        done
        touch "$L/.aar-$(basename "$d")"
    fi
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$p" ]; then PKGS="$PKGS:$p"; fi
    if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$B/assets/"; fi
done
# Libraries still built against the support library get the AndroidX names.
java -cp "$B/build-tools/asm.jar:$B/build-tools/asm-commons.jar" build/Jetify.java "$L"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml $res \
    -A "$B/assets" -I "$FRAMEWORK" -J "$B/generated-sources/r" --extra-packages "$PKGS" -F "$B/app.ap_"
for p in $R2PKGS; do
    d=$B/generated-sources/r/$(echo "$p" | tr . /)
    sed 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
# The R classes are many and large: they are compiled here, once, rather than parsed again by
# each compiler.
find "$B/generated-sources/r" -name '*.java' > "$B/r-sources.txt"
javac -nowarn -J-Xmx4g -encoding UTF-8 -d "$L" @"$B/r-sources.txt"
fresh_classes
