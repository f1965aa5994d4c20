#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar (their
# classes into target/classes), compiles the app's and the libraries' resources with aapt into
# R classes and a resource APK, and tells Robolectric where the manifest and that APK are.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/classes" "$T/generated-sources/r"
res=() pkgs=()
for aar in "$T"/aar/*.aar; do
  d=$T/aar-res/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# Android 10's aapt reads none of these newer forms in the libraries' resources: rewrite each one.
find "$T/aar-res" -type d -regex '.*/res/[^/]*-v[3-9][0-9]' -prune -exec rm -rf {} +
macros=$(grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$T/aar-res" --include='*.xml' || true)
fractions=$(grep -rhoE '<dimen name="[^"]+">[0-9.]+%</dimen>' "$T/aar-res" --include='*.xml' || true)
find "$T/aar-res" -path '*/res/*' -name '*.xml' -print0 | MACROS=$macros FRACTIONS=$fractions xargs -0 perl -0pi -e '
  BEGIN { %m = map { /name="([^"]+)">([^<]*)</ ? ($1, $2) : () } split /\n/, $ENV{MACROS};
          %f = map { /name="([^"]+)"/ ? ($1, 1) : () } split /\n/, $ENV{FRACTIONS} }
  s#<macro name="[^"]+">[^<]*</macro>##g;
  s#\@macro/([\w.]+)#$m{$1}#g;
  s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
  s#"\@id/#"\@+id/#g;
  s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
  s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
  s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;
  s#<dimen name="([^"]+)">([\d.]+%)</dimen>#<item name="$1" type="fraction">$2</item>#g;
  s#\@dimen/([\w.]+)#$f{$1} ? "\@fraction/$1" : "\@dimen/$1"#ge;
'

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/resources.apk" -J "$T/generated-sources/r" 2> "$T/aapt.log" || { cat "$T/aapt.log"; exit 1; }

mkdir -p "$T/classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.eltario.eltario\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.apk" > "$T/classes/com/android/tools/test_config.properties"
