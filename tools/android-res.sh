#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar-files,
# puts their classes into target/classes, compiles all resources with aapt v1,
# and writes R classes for the library packages plus Robolectric's test_config.
# usage: tools/android-res.sh <basedir>
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
T=$BASE/target
OUT=$T/android
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$OUT"; mkdir -p "$OUT/aars" "$OUT/gen" "$OUT/app-res" "$T/classes"

# Packages whose R class is hand-written in src/main/java: never generated.
HANDWRITTEN=$(grep -rl --include=R.java 'public final class R\b' "$BASE/src/main/java" |
  xargs -r sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' | sort -u)

# type id of attr in the hand-written R classes (aapt2 put attr at 0x04; aapt v1 aborts
# with "First type is not attr!" unless attr is 0x01): we build with types 1 and ATTR_T
# swapped and swap them back in the binary output (ArscTypeSwap.java).
ATTR_T=$(for pkg in $HANDWRITTEN; do sed -n '/static final class attr/,/}/s/.*= *\([0-9][0-9]*\);.*/\1/p' "$BASE/src/main/java/${pkg//.//}/R.java"; done | awk 'NR == 1 {print int($1 / 65536) % 256}')
ATTR_T=${ATTR_T:-1}

# 1. app res
cp -r "$BASE/src/main/res/." "$OUT/app-res/"
find "$OUT/app-res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +

# 2. unpack AARs
RES_ARGS=(); EXTRA=()
for aar in "$T"/aar-files/*.aar; do
  n=$(basename "$aar" .aar); d=$OUT/aars/$n
  unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 does not know aapt2's <id> shorthand nor format= on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
    find "$d/res" -maxdepth 1 -type d -name '*-v3[1-9]*' -exec rm -rf {} +   # API >= 31 folders
    # aapt v1 rejects forward references to ids; "@+id/" is accepted anywhere
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && ! grep -qx "$pkg" <<<"$HANDWRITTEN"; then EXTRA+=("$pkg"); fi
done

# public.xml pins every id of the hand-written R classes whose resource the app's or a
# library's res defines (aapt v1 aborts on a pinned name that nothing defines)
mkdir -p "$OUT/app-res/values"
{
  find "$OUT/app-res" "$OUT"/aars/*/res -mindepth 2 -maxdepth 2 -type f ! -path '*/values*' |
    awk -F/ '{ t = $(NF - 1); sub(/-.*/, "", t); n = $NF; sub(/\..*/, "", n); print t " " n }'
  find "$OUT/app-res" "$OUT"/aars/*/res -path '*/values*' -name '*.xml' -exec cat {} + |
    grep -oE '<(string|color|dimen|style|bool|integer|plurals|attr|string-array|integer-array|array|item type="id") name="[^":]+"' |
    sed -E 's/<(string|integer)-array /<array /; s/<item type="id" /<id /; s/^<([a-z]+) name="([^"]+)"/\1 \2/'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$OUT/app-res" "$OUT"/aars/*/res | sed 's#@+id/#id #'
} | sort -u > "$OUT/defined.txt"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for pkg in $HANDWRITTEN; do
    awk '
      FNR == NR { defined[$0] = 1; next }
      /static final class [a-z_]+/ { match($0, /class [a-z_]+/); t = substr($0, RSTART + 6, RLENGTH - 6); next }
      t != "styleable" && /public static (final )?int [A-Za-z0-9_]+ *= *[0-9]+;/ {
        n = $0; sub(/.*int /, "", n); v = n; sub(/ *=.*/, "", n); sub(/.*= */, "", v); sub(/;.*/, "", v)
        if (t == "style") gsub(/_/, ".", n)   # R field Theme_AppCompat_X <- style Theme.AppCompat.X
        if (!((t " " n) in defined)) next
        ty = int(v / 65536) % 256                  # aapt v1 needs attr at type 0x01: swap
        if (ty == A) v += (1 - A) * 65536; else if (ty == 1) v += (A - 1) * 65536
        if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", n   # @+id in layouts is too late for <public>
        printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, v
      }' A="$ATTR_T" "$OUT/defined.txt" "$BASE/src/main/java/${pkg//.//}/R.java"
  done | sort -u
  echo '</resources>'
} > "$OUT/app-res/values/public.xml"

# 3. aapt v1: first -S wins, libraries are overlays
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$OUT/app-res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -F "$OUT/resources.ap_" -J "$OUT/gen" \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")"
for pkg in $HANDWRITTEN; do rm -f "$OUT/gen/${pkg//.//}/R.java"; done
if [ "$ATTR_T" != 1 ]; then   # swap type ids 0x01 <-> ATTR_T back to the hand-written numbering
  java "$BASE/tools/ArscTypeSwap.java" "$OUT/resources.ap_" "$OUT/resources.ap_" 1 "$ATTR_T"
  X=$(printf %02x "$ATTR_T")
  find "$OUT/gen" -name R.java -exec sed -i -E \
    -e "s/0x7f01([0-9a-f]{4})/0x7fSW\1/g" -e "s/0x7f$X([0-9a-f]{4})/0x7f01\1/g" -e "s/0x7fSW/0x7f$X/g" {} +
fi

# 4. Robolectric's build-system API
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
EOF
echo "android-res: ${#EXTRA[@]} library R packages, $(grep -c '<public ' "$OUT/app-res/values/public.xml") pinned ids"
