#!/usr/bin/env bash
# The Android part of the plain-Maven build. exec-maven-plugin runs it in the android-libs module
# (cwd = android-libs/) after maven-dependency-plugin copied every AAR to target/aars/.
#   1. classes.jar (+ libs/*.jar) of each AAR -> target/classes
#   2. res/ of each AAR + the app's res/ -> aapt2 compile + link -> target/app.ap_ and R.java
#   3. R classes compiled by javac -> target/classes
#   4. target/classes/com/android/tools/test_config.properties for Robolectric
# The app module depends on android-libs, so all of it lands on the app's class paths.
# usage: android-res.sh <android-all jar> <R package of the app> <app's src/main dir> [<more R packages, colon-separated>]
# env:   AAPT2 (default aapt2), FRAMEWORK_RES (default: Debian's API-29 framework-res.apk)
set -euo pipefail
ANDROID_ALL=$1 PKG=$2 MAIN=$(cd "$3" && pwd) EXTRA=${4:-}
T=target AAPT2=${AAPT2:-aapt2} TOOLS=$(cd "$(dirname "$0")" && pwd)
ASSETS=$PWD/target/assets    # src/main/assets and the AARs' assets, packed into the apk
t0=$(date +%s%N); step() { echo "[android-res] $1: $(( ($(date +%s%N) - t0) / 1000000 )) ms"; }
mkdir -p $T/aar $T/classes/com/android/tools $T/res-flat

# 0. Framework resource table: Debian's (package android-framework-res, API 29). Libraries built
#    against newer SDKs are trimmed to it before compiling (step 2, api29_res).
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -s "$FW" ] || { echo "missing $FW (apt-get install android-framework-res)" >&2; exit 1; }
step "framework table"

# 1. Unpack the AARs (skipped while the set of AARs is unchanged; after removing or downgrading
#    a dependency run `mvn clean`, stale classes are not deleted).
unpack() {   # <aar> <class dir> <unpack dir>
  local aar=$1 dest=$2 d=$3 j
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/services/*' -d "$dest" 2>/dev/null || [ $? -eq 11 ]
    unzip -qo "$j" 'META-INF/services/*' -d "$d/services" 2>/dev/null || true
  done
}
export -f unpack
sig=$( (ls -l --time-style=+%s $T/aars; echo assets) | md5sum)
if [ "$sig" != "$(cat $T/aar/.sig 2>/dev/null)" ]; then
  for aar in $T/aars/*.aar; do echo "$aar $T/classes $T/aar/$(basename "$aar" .aar)"; done |
    xargs -P "$(nproc)" -n 3 bash -c 'unpack "$@"' _
  rm -rf $T/classes/META-INF/services          # services files are concatenated, not overwritten
  for s in $T/aar/*/services/META-INF/services/*; do
    [ -f "$s" ] || continue
    f=$T/classes/META-INF/services/$(basename "$s")
    mkdir -p "$(dirname "$f")"; cat "$s" >> "$f"; echo >> "$f"
  done
  echo "$sig" > $T/aar/.sig
fi
step "AAR classes"
# The AARs' assets (threetenabp's time-zone data) merged under the app's own, as the apk has them.
mkdir -p $ASSETS
for a in $T/aar/*/assets "$MAIN/assets"; do [ -d "$a" ] && cp -rp "$a"/. $ASSETS/; done

# 2. aapt2 compile of every AAR's res/ (once per AAR), then one link with the app's res/ on top.
aapt2c() {    # aapt2 compile --dir, failing on errors (Android 10's aapt2 exits 0 and drops the file)
  local out; out=$($AAPT2 compile --dir "$1" -o "$2" 2>&1) || true
  if grep -q 'error' <<<"$out"; then echo "$out" >&2; rm -f "$2"; exit 1; fi
}
# The framework table is API 29, so resources needing API 30+ cannot link:
#  - drop library folders qualified -v30 and up (values-v31, color-v31, values-v34 in material
#    1.12): they are alternatives for newer devices only;
#  - androidx.core's styleable ColorStateListItem lists android:lStar (API 31). Its bytecode reads
#    R.styleable.ColorStateListItem_android_lStar (when SDK_INT >= 31), so the field must stay: a
#    local attr named "android_lStar" gets the same R field name. No XML compiled against API 29
#    can set android:lStar, so nothing is lost; app:lStar (ColorStateListItem_lStar) still works.
api29_res() {   # <res dir>
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9]|[1-9][0-9][0-9])' -exec rm -rf {} +
  { grep -rlZ '<attr name="android:lStar"/>' "$1" || :; } | xargs -0r sed -i \
    's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|'
}
# ActionBarSherlock 4.4 (the app's first version) declares five attrs that AppCompat or Material
# declare too, in other forms, and aapt2 keeps one declaration only if they are equal: give ABS theirs.
# Its styleable SherlockSpinner lists the private android:popupPromptView: a local attr keeps the field.
sherlock_res() {   # <res dir>
  sed -i -e 's#<attr name="\(background\|itemBackground\)" format="[a-z|]*" />#<attr name="\1" format="reference" />#' \
    -e 's#<attr name="\(windowMinWidthM[a-z]*\)" format="dimension" />#<attr name="\1" format="dimension|fraction" />#' \
    -e 's#<attr name="displayOptions">#&<flag name="none" value="0" />#' \
    -e 's#<attr name="android:popupPromptView" />#<attr name="android_popupPromptView" format="reference" />#' \
    "$1/values/values.xml"
}
libs=() pkgs=()
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  if [ ! -f $T/res-flat/$n.zip ]; then
    api29_res "$d/res"
    [[ $n != com.actionbarsherlock.* ]] || sherlock_res "$d/res"
    # material (1.12.0: 375 macros) uses <macro>, unknown to Android 10's aapt2: inline them first
    grep -rqs -e '<macro' -e '@macro/' "$d/res" && python3 "$TOOLS/expand_macros.py" "$d/res"
    aapt2c "$d/res" $T/res-flat/$n.zip
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 > $T/res-flat/$n.pkg
  fi
  libs+=(-R $T/res-flat/$n.zip)
  pkgs+=("$(cat $T/res-flat/$n.pkg)")
done
step "AAR res compiled"

if [ -s $T/app.ap_ ] && [ "$sig" = "$(cat $T/app.ap_.sig 2>/dev/null)" ] &&
   [ -z "$(find "$MAIN/res" "$MAIN/AndroidManifest.xml" $ASSETS "$0" -newer $T/app.ap_ | head -1)" ]; then
  step "resources unchanged"
else
  aapt2c "$MAIN/res" $T/res-flat/app.zip
  rm -rf $T/r-src
  $AAPT2 link -I "$FW" --manifest "$MAIN/AndroidManifest.xml" -o $T/app.ap_ -A "$ASSETS" \
    --auto-add-overlay "${libs[@]}" -R $T/res-flat/app.zip \
    --java $T/r-src --custom-package "$PKG" --output-text-symbols $T/R.txt \
    --no-version-vectors 2>&1 | grep -v 'is compressed' || true
  [ -s $T/app.ap_ ]
  step "linked"
  # 3. R classes. aapt2 --extra-packages would write a full copy of the (2 MB) R.java for each of
  #    the ~50 library packages; instead each library R class inherits the app's fields
  #    (getstatic resolves a field through the superclasses), so only one big R.java is compiled.
  app_r=$T/r-src/${PKG//.//}/R.java
  sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$app_r"
  types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r")
  for p in $(printf '%s\n' "${pkgs[@]}" ${EXTRA//:/ } | grep -vx "$PKG" | sort -u); do
    mkdir -p "$T/r-src/${p//.//}"
    { echo "package $p;"; echo "public final class R {"
      for t in $types; do echo "  public static final class $t extends $PKG.R.$t {}"; done
      echo "}"; } > "$T/r-src/${p//.//}/R.java"
  done
  find $T/r-src -name R.java > $T/r-src.list
  javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$T/r-src.list
  touch $T/app.ap_; echo "$sig" > $T/app.ap_.sig
  step "R classes"
fi

# 4. Tell Robolectric where the manifest and the binary resources are.
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=$PKG
android_merged_assets=$ASSETS
PROPS
