#!/usr/bin/env bash
# Copies the app's sources (SRC) to OUT, less the files that match the exclusion list (the
# pom's app.excluded: shell globs relative to SRC, one a line). kotlin-maven-plugin takes no
# file excludes, so both compilers read the copy.
# usage: filter-sources.sh SRC OUT EXCLUDED
set -euo pipefail
SRC=$1 OUT=$2 EXCLUDED=$3
rm -rf "$OUT"; mkdir -p "$OUT"
mapfile -t patterns < <(printf '%s\n' "$EXCLUDED" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//;/^$/d')
kept=0 left=0
cd "$SRC"
while IFS= read -r -d '' f; do
  f=${f#./}
  for p in "${patterns[@]}"; do
    # shellcheck disable=SC2053
    if [[ $f == $p ]]; then left=$((left + 1)); continue 2; fi
  done
  mkdir -p "$OUT/$(dirname "$f")"; cp -p "$f" "$OUT/$f"; kept=$((kept + 1))
done < <(find . -type f \( -name '*.java' -o -name '*.kt' \) -print0)
echo "filter-sources: $kept files compiled, $left excluded"
