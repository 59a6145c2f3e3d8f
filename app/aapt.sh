#!/bin/bash
# Makes R.java (app package and every library package with resources) and the resource apk
# (target/resources.ap_) with Debian's aapt v1 against the API 29 framework.
# Arguments: <src/main> <android-libs/target> <app target>
set -euo pipefail
main="$1"; libs="$2"; target="$3"
framework=/usr/share/android-framework-res/framework-res.apk
args=()
while read -r dir; do args+=(-S "$dir"); done < "$libs/aar-res-dirs.txt"
packages="$(paste -sd: "$libs/aar-packages.txt")"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
    -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" -I "$framework" \
    --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
