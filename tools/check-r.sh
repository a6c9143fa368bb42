#!/bin/sh
# Lists every R.<type>.<name> the app sources use (android.R.* excluded) that the
# generated com.AldeVan.R lacks. Run after `mvn compile`; exit 1 when any is missing.
# Usage: tools/check-r.sh [build dir]   (default: target)
cd "$(dirname "$0")/.." || exit 2
r=${1:-target}/generated-sources/r/com/AldeVan/R.java
[ -f "$r" ] || { echo "no $r: run mvn compile first" >&2; exit 2; }
have=$(mktemp)
awk '/public static final class/ {t=$5}
     /public static (final )?int(\[\])? / {n=$0; sub(/.*int(\[\])? /,"",n); sub(/[ =;].*/,"",n); print t"."n}' "$r" > "$have"
missing=$(grep -rhoP '(?<![\w.])R\.\w+\.\w+' src/main/java | sed 's/^R\.//' | grep -v '\.class$' | sort -u | grep -vxFf "$have")
rm -f "$have"
[ -z "$missing" ] && { echo "R: none missing"; exit 0; }
echo "$missing" | sed 's/^/missing R./'
exit 1
