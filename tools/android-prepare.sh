#!/usr/bin/env bash
# Android resource + AAR step of the Maven build (run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin:copy-dependencies put every AAR of the build in target/aar-files/).
#  1. unzip each AAR to target/aar/<groupId.artifactId-version>/
#  2. extract its classes.jar and libs/*.jar into target/classes: javac, kotlinc and surefire all have
#     target/classes on their class path (Maven itself puts no AAR on any class path)
#  3. make the AARs' res/ (aapt2 output) digestible for Debian's aapt (v1)
#  4. aapt: src/main/res + every AAR's res/ -> target/aapt/resources.ap_ (for Robolectric) and
#     target/generated-sources/r/**/R.java (manifest package + extra app R packages + every AAR package)
#  5. alias R.styleable fields dropped in 3, copy R -> R2 for the listed packages
# usage: android-prepare.sh <module dir> <extra R packages, a:b:c> [<R2 packages, a:b>]
set -euo pipefail
BASE=$1
APP_EXTRA=${2:-}
R2_PKGS=${3:-}
T="$BASE/target"
CLASSES="$T/classes"
OUT="$T/aapt"
GEN="$T/generated-sources/r"
AAPT=${AAPT:-/usr/bin/aapt}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FW_API=${FRAMEWORK_API:-29}   # API level of Debian's framework-res.apk (android-framework-res 10.0.0)
[ -x "$AAPT" ] || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1 + 2
rm -rf "$T/aar"; mkdir -p "$T/aar" "$CLASSES"
for aar in "$T"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  d="$T/aar/$(basename "$aar" .aar)"
  mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$CLASSES" && jar xf "$j")
  done
done
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/META-INF/versions" "$CLASSES/module-info.class"

# 3a. res/<type>-vNN/ with NN > FW_API refer to framework resources aapt doesn't know: drop them
for q in "$T"/aar/*/res/*-v[0-9]*; do
  [ -d "$q" ] || continue
  api=${q##*-v}
  case "$api" in *[!0-9]*) continue;; esac
  [ "$api" -gt "$FW_API" ] && rm -rf "$q"
done
# 3b. <macro name="m">value</macro> (aapt2 only): replace every @macro/m in that AAR by its value
for d in "$T"/aar/*/res; do
  grep -qs '<macro ' "$d"/values/*.xml || continue
  sedf="$d/../macros.sed"
  grep -h '<macro ' "$d"/values/*.xml \
    | sed -nE 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#\1\t\2#p' \
    | awk -F'\t' '{ v=$2; gsub(/[\\&#]/, "\\\\&", v); printf "s#@macro/%s([^A-Za-z0-9_]|$)#%s\\1#g\n", $1, v }' > "$sedf"
  { grep -rlZ "@macro/" "$d" || true; } | xargs -0 -r sed -i -E -f "$sedf"
  { grep -rlZ "@macro/" "$d" || true; } | xargs -0 -r sed -i -E -f "$sedf"   # macros naming macros
  sed -i '/<macro /d' "$d"/values/*.xml
done
# 3c. values XML:
#   <id name="x"/>                      -> <item type="id" name="x"/>
#   <attr format="f" name="android:x"/> -> <attr name="android:x"/>   (no format on a framework attr)
#   <dimen name="x">30%</dimen>         -> <item name="x" type="dimen" format="fraction">30%</item>
#   an <attr name="x"/> repeated inside one <declare-styleable> -> kept once
#   <attr name="android:x"/>, <item name="android:x">..</item> for a framework attr newer than
#   framework-res.apk (e.g. android:lStar, API 31) -> dropped; dropped styleable entries are listed
#   for step 5
mkdir -p "$T/aapt-cache"
FW_ATTRS="$T/aapt-cache/framework-attrs.txt"
DROPPED="$T/aapt-cache/dropped-styleable-attrs.txt"; : > "$DROPPED"
[ -s "$FW_ATTRS" ] || "$AAPT" dump resources "$FRAMEWORK" 2>/dev/null \
  | grep -oE ' android:attr/[A-Za-z0-9_]+:' | sed 's/ android:attr\///; s/:$//' | sort -u > "$FW_ATTRS"
for v in "$T"/aar/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g; s#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "$v"
  awk -v fw="$FW_ATTRS" -v dropped="$DROPPED" '
    BEGIN { while ((getline a < fw) > 0) known[a]=1 }
    /<declare-styleable/ { ds=$0; sub(/.*<declare-styleable name="/, "", ds); sub(/".*/, "", ds) }
    match($0, /<(attr|item) name="android:[A-Za-z0-9_]+"/) {
      n=substr($0, RSTART, RLENGTH); sub(/.*android:/, "", n); sub(/"$/, "", n)
      if (!(n in known) && ($0 ~ /\/>[[:space:]]*$/ || $0 ~ /<\/item>/)) {
        if (inds) print ds "_android_" n " " ds "_" n >> dropped
        next
      }
    }
    /<declare-styleable/ { inds=1; delete seen }
    /<\/declare-styleable>/ { inds=0 }
    inds && match($0, /<attr name="[^"]*"[[:space:]]*\/>/) {
      n=$0; sub(/.*<attr name="/, "", n); sub(/".*/, "", n)
      if (n in seen) next
      seen[n]=1
    }
    { print }' "$v" > "$v.tmp" && mv "$v.tmp" "$v"
done

# 4
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN"
# aapt rejects @id/x when x is only declared as @+id/x in a file it reads later: declare every id up front
IDS="$T/aapt-ids/res/values"; rm -rf "$T/aapt-ids"; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$T"/aar/*/res 2>/dev/null || true; } \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/generated_ids.xml"
S_ARGS=(-S "$BASE/src/main/res")   # with several -S the first one wins: app resources override libraries'
PKGS=()
for d in "$T"/aar/*/; do
  man="$d/AndroidManifest.xml"
  [ -f "$man" ] || continue
  pkg=$(grep -o '[[:space:]]package="[^"]*"' "$man" | head -1 | sed 's/.*package="\([^"]*\)"/\1/')
  [ -n "$pkg" ] || continue
  # the old support library defines the same resource names as androidx with other attr formats: its
  # packages get R classes from the androidx table, its own res/ is left out
  case "$d" in */com.android.support.*) ;; *) if [ -d "$d/res" ]; then S_ARGS+=(-S "${d%/}/res"); fi;; esac
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done
S_ARGS+=(-S "$T/aapt-ids/res")
# the old support library's appcompat inflates its own layouts, whose views are its own classes (androidx's
# layouts of the same names hold androidx's): they go in as support_<name>, and step 5c points the support
# packages' R at those copies
SUP_LAYOUTS=(); rm -rf "$T/support-res"
for dir in "$T"/aar/com.android.support.appcompat-v7-*/res/layout*; do
  [ -d "$dir" ] || continue
  mkdir -p "$T/support-res/res/$(basename "$dir")"
  for f in "$dir"/*.xml; do
    n=$(basename "$f" .xml)
    case "$n" in notification_*) continue;; esac   # media notifications: styles that androidx dropped
    sed -E 's#@layout/(abc_|select_dialog_|support_simple)#@layout/support_\1#g' "$f" > "$T/support-res/res/$(basename "$dir")/support_$n.xml"
    SUP_LAYOUTS+=("$n")
  done
done
if [ ${#SUP_LAYOUTS[@]} -gt 0 ]; then S_ARGS+=(-S "$T/support-res/res"); fi
EXTRA=$(printf '%s\n' ${APP_EXTRA//:/ } "${PKGS[@]}" | grep -v '^$' | sort -u | paste -sd: -)
set -x
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${S_ARGS[@]}" \
  -J "$GEN" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  $([ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets") \
  -F "$OUT/resources.ap_"
set +x

# 5a. library code still reads e.g. R.styleable.ColorStateListItem_android_lStar (NoSuchFieldError
#     otherwise, hit by Material themes): alias each dropped field to the app-namespace attr of the
#     same name in that styleable (ColorStateListItem_lStar), so the compat value is read instead
sort -u "$DROPPED" | while read -r field alias; do
  for r in $(grep -rl "int $alias = " "$GEN" || true); do
    grep -q "int $field = " "$r" && continue
    sed -i "s#^\(    public static final class styleable {\)\$#\1\n        public static final int $field = styleable.$alias;#" "$r"
  done
done
# 5c. the support packages' R: each of the old support library's layouts is its support_<name> copy
for r in $(find "$GEN/android/support" -name R.java 2>/dev/null); do
  for n in $(printf '%s\n' "${SUP_LAYOUTS[@]}" | sort -u); do
    v=$(grep -oE "int support_$n=0x[0-9a-f]+;" "$r" | sed -E 's/.*=(0x[0-9a-f]+);/\1/' || true)
    if [ -n "$v" ]; then sed -i -E "s#(int $n=)0x[0-9a-f]+;#\1$v;#" "$r"; fi
  done
done
# 5b. R2 (same final ids as R; Butterknife annotations in former library modules use R2.id.x)
for pkg in ${R2_PKGS//:/ }; do
  r="$GEN/${pkg//.//}/R.java"
  [ -f "$r" ] || { echo "no R.java for R2 package $pkg (add it to the extra R packages)" >&2; exit 1; }
  sed -e 's/^public final class R {/public final class R2 {/' "$r" > "${r%R.java}R2.java"
done
