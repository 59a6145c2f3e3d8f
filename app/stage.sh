#!/bin/bash
# Copies the parts of src/main/java listed in the stage list (paths relative to src/main/java,
# one a line) into target/staged-src, the source root that is compiled while the build grows.
set -euo pipefail
java_root="$1"; list="$2"; out="$3"
rm -rf "$out" && mkdir -p "$out"
cd "$java_root"
grep -v '^\s*#' "$list" | grep -v '^\s*$' | while read -r part; do
    find "$part" -type f \( -name '*.kt' -o -name '*.java' \) -print0 | xargs -0 cp --parents -t "$out"
done
