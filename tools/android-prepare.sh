#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin has copied every AAR of the dependency graph (all scopes) to target/aar-files/.
#   0. unzip each AAR -> target/aars/<group>.<artifact>-<version>/
#   1. classes.jar (+ libs/*.jar) of each AAR -> target/classes      (so Kotlin, javac, surefire see them)
#   2. aapt: R.java for the app and for every library package (--extra-packages) -> target/generated-sources/r
#            compiled resource package (resources.arsc + binary manifest + assets) -> target/resources.ap_
#   3. com/android/tools/test_config.properties -> target/test-classes (Robolectric's "build system API")
# usage: android-prepare.sh BASEDIR TARGETDIR APP_PACKAGE FRAMEWORK_RES_APK [APP_EXTRA_PACKAGES]
#   APP_EXTRA_PACKAGES: colon-separated packages that get an R class of the app's resources too
set -euo pipefail
base=$1 target=$2 app_pkg=$3 framework=$4 app_extra=${5:-}
aars=$target/aars
classes=$target/classes
gen=$target/generated-sources/r
stamps=$classes/META-INF/aar-unpacked
mkdir -p "$classes" "$gen" "$stamps" "$target/test-classes/com/android/tools" "$target/aar-files"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

# ---- 0./1. AARs and their classes ------------------------------------------------------------------
shopt -s nullglob
# a changed set of AARs (a version bump, a removed library) leaves stale classes behind: start over then
current=$(cd "$target/aar-files" && ls -1 -- *.aar 2>/dev/null | sort)
if [ "$current" != "$(cat "$aars/.set" 2>/dev/null || true)" ]; then
  rm -rf "$aars" "$classes" "$target/aar-res"
  mkdir -p "$aars" "$classes" "$stamps"
fi
for f in "$target"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
done
echo "$current" > "$aars/.set"
rm -rf "$target/aar-files"   # copy-dependencies refills it next time: it must hold only the current set
n=0
for d in "$aars"/*/; do
  name=$(basename "$d")
  [ -e "$stamps/$name" ] && continue
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue   # KMP root AARs (e.g. androidx.compose.ui:ui) are stubs without classes
    unzip -qo "$j" -d "$classes"
  done
  touch "$stamps/$name"
  n=$((n+1))
done
# a module-info.class at the root of a class directory is meaningless (and confusing to tools)
rm -rf "$classes/module-info.class" "$classes/META-INF/versions" "$classes/META-INF/MANIFEST.MF"
if [ "$n" -gt 0 ]; then
  # the same class in two AARs: the one unzipped last wins silently; say so
  dups=$(for d in "$aars"/*/; do for j in "$d"classes.jar "$d"libs/*.jar; do
           [ -f "$j" ] && unzip -Z1 "$j" | grep '\.class$' | sed "s|\$| $(basename "$d")|"; done; done \
         | sort -u | awk '{c[$1]++; w[$1]=w[$1]" "$2} END {for (k in c) if (c[k]>1) print k":"w[k]}')
  if [ -n "$dups" ]; then
    echo "android-prepare: WARNING: $(echo "$dups" | wc -l) class(es) in more than one AAR, e.g.:"
    echo "$dups" | head -n 5 | sed 's/^/  /'
  fi
fi
echo "android-prepare: unpacked classes of $n AAR(s) into target/classes"

# ---- 2. resources ---------------------------------------------------------------------------------
res_args=()
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")   # app first: it wins over libraries
pkgs=()
[ -n "$app_extra" ] && IFS=: read -ra pkgs <<< "$app_extra"
assets=$target/merged-assets
rm -rf "$assets"; mkdir -p "$assets"
# public attrs of the framework we link against (API 29): newer ones (android:lStar ...) are dropped from AAR res
fw_attrs=$target/framework-attrs.txt
[ -s "$fw_attrs" ] || aapt dump resources "$framework" \
  | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\): .*(PUBLIC).*/\1/p' | sort -u > "$fw_attrs"
fixed=$target/aar-res
mkdir -p "$fixed"
for d in "$aars"/*/; do
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    name=$(basename "$d")
    if [ ! -d "$fixed/$name" ] || [ "${d}res" -nt "$fixed/$name" ]; then
      python3 "$base/tools/fix-aar-res.py" "$fw_attrs" "${d}res" "$fixed/$name"
    fi
    res_args+=(-S "$fixed/$name")
  fi
  # a library needs its own R class only if it has resources (R.txt not empty)
  if [ -s "${d}R.txt" ] && [ -f "${d}AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
  [ -d "${d}assets" ] && cp -r "${d}assets/." "$assets/"
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$assets/"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$assets" \
  -I "$framework" \
  -J "$gen" \
  ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"
python3 "$base/tools/complete-r.py" "$gen" "$aars"
echo "android-prepare: aapt linked $(( ${#res_args[@]} / 2 )) res dir(s); R classes for $app_pkg and $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -c . || true) library package(s)"

# ---- 3. Robolectric build-system API ------------------------------------------------------------
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
EOF
