#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that copy-dependencies put in target/aars
# (their classes go to target/classes), links src/main/res with the AARs' resources by Debian's
# aapt into target/app.ap_ with the ids of the committed R.java files pinned, generates the
# libraries' R classes, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
U=$T/aar
GEN=$T/generated-sources/r
PINS=$T/pins/res
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$U" "$GEN" "$T/pins"
mkdir -p "$U" "$GEN" "$PINS/values" "$T/classes" "$T/test-classes/com/android/tools"

libres=()
packages=()
for aar in "$T"/aars/*.aar; do
    d=$U/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        rm -rf "$d"/res/*-v31*
        libres+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done

# aapt v1 does not read aapt2's shorthand: rewrite it in the unpacked copies.
find "$U" -path '*/res/values*' -name '*.xml' -exec perl -0pi -e '
    s/<id name=/<item type="id" name=/g;
    s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
    s/<attr format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g;
    s{<dimen name="([^"]*)">([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
' {} +
# Library layouts name ids before they are declared, and pinned ids must be declared in values:
# declare every id up front.
mkdir -p "$T/pins/idres/values"
{
    echo '<resources>'
    grep -rhoE '"@\+?id/[A-Za-z0-9_.]+"' "$U"/*/res src/main/res | sed -E 's/"@\+?id\/(.*)"/\1/' | sort -u |
        sed 's/.*/    <item type="id" name="&"\/>/'
    echo '</resources>'
} > "$T/pins/idres/values/ids.xml"

extra=$(IFS=:; echo "${packages[*]}")
link() {
    aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
        -S src/main/res -S "$PINS" "${libres[@]}" -S "$T/pins/idres" \
        -J "$GEN" --extra-packages "$extra" -F "$T/app.ap_" "$@"
}
# A first pass lists the resources; the second pins the committed ids of those that exist.
link --output-text-symbols "$T/pins"
python3 tools/pin-ids.py "$T/pins/R.txt" "$PINS/values/public.xml" src/main/res "$U"/*/res
link
rm -f "$GEN/html/viewer/mhtml/editor/xhtml/browser/R.java" "$GEN/androidx/cardview/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=html.viewer.mhtml.editor.xhtml.browser
EOF
