#!/bin/bash
# Unzips every copied AAR in its folder, puts its classes (classes.jar, libs/*.jar) into
# target/classes, rewrites what Debian's aapt v1 cannot read in a copy of its res/ (res-aapt/),
# and lists the packages whose R.txt is non-empty (they need an R class) in target/aar-packages.txt.
set -euo pipefail
target="$1"
classes="$target/classes"
mkdir -p "$classes"
: > "$target/aar-packages.txt"
: > "$target/aar-res-dirs.txt"
for aar in "$target"/aars/*/*.aar; do
    dir="$(dirname "$aar")"
    rm -rf "$dir/x" && mkdir -p "$dir/x"
    (cd "$dir/x" && unzip -q -o "$aar")
    for jar in "$dir/x/classes.jar" "$dir"/x/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    done
    if [ -s "$dir/x/R.txt" ]; then
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -1 >> "$target/aar-packages.txt"
    fi
    if [ -d "$dir/x/res" ]; then
        rm -rf "$dir/res-aapt" && cp -r "$dir/x/res" "$dir/res-aapt"
        find "$dir/res-aapt" -name '*.xml' -print0 | xargs -0 -r python3 "$(dirname "$0")/aapt1-rewrite.py"
        echo "$dir/res-aapt" >> "$target/aar-res-dirs.txt"
    fi
done
rm -f "$classes"/module-info.class "$classes"/META-INF/versions/*/module-info.class
