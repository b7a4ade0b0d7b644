#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aars, makes R with Debian's aapt from src/main/res and the libraries' res, compiles R into
# target/classes, builds the native library `values` and writes Robolectric's test_config.
# Arguments: framework-res.apk, the base URL the native library returns, java.home.
set -euo pipefail
FRAMEWORK=$1 BASE_URL=$2 JAVA_HOME_DIR=$3
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/aar-res $T/native $T/gen

# 1. Unpack each AAR once: classes into target/classes, res into target/aar-res/<name>.
if [ ! -f $T/aar-res/.done ]; then
  for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar); dir=$T/aar-res/$name
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -x 'META-INF/*' -d $T/classes || [ $? -eq 11 ]; fi
    done
    rm -rf "$dir"/classes.jar "$dir"/libs
    # aapt v1 (API 29) knows no res folders qualified v30 and above.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} + 2>/dev/null || true
  done
  python3 - "$T/aar-res" <<'EOF'
import os, re, sys
root = sys.argv[1]
for dirpath, _, files in os.walk(root):
    for f in files:
        if not f.endswith('.xml') or '/res/' not in dirpath + '/':
            continue
        p = os.path.join(dirpath, f)
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
EOF
  touch $T/aar-res/.done
fi

# 2. Every id used anywhere, declared once, so an @id/x used before its @+id/x resolves.
RES_DIRS=(-S src/main/res)
PKGS=()
for dir in $T/aar-res/*/; do
  [ -d "$dir/res" ] && RES_DIRS+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p $T/ids-res/values
python3 - "$T/ids-res/values/ids.xml" src/main/res $T/aar-res <<'EOF'
import os, re, sys
ids = set()
for root in sys.argv[2:]:
    for dirpath, _, files in os.walk(root):
        for f in files:
            if f.endswith('.xml'):
                ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(os.path.join(dirpath, f), encoding='utf-8', errors='ignore').read()))
with open(sys.argv[1], 'w') as out:
    out.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
EOF
RES_DIRS+=(-S $T/ids-res)

# 3. R for the app and every library package, and the binary resources Robolectric reads.
rm -rf $T/gen; mkdir -p $T/gen
EXTRA=$(IFS=:; echo "${PKGS[*]}" | tr ':' '\n' | sort -u | grep -v '^com.melrivan.sadandlonelypainfullove$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${RES_DIRS[@]}" -I "$FRAMEWORK" --min-sdk-version 24 --target-sdk-version 34 \
  --extra-packages "$EXTRA" -J $T/gen -F $T/resources.ap_ >/dev/null
find $T/gen -name '*.java' > $T/gen-sources.txt
"$JAVA_HOME_DIR/bin/javac" -nowarn -encoding UTF-8 --release 17 -d $T/classes @$T/gen-sources.txt

# 4. The native library `values`, whose base URL is the build setting api.base.url.
gcc -shared -fPIC -O2 -I"$JAVA_HOME_DIR/include" -I"$JAVA_HOME_DIR/include/linux" \
  -DAPP_BASE_URL="\"$BASE_URL\"" src/main/c/values.c -o $T/native/libvalues.so

# 5. Where Robolectric finds the manifest and the resources.
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.melrivan.sadandlonelypainfullove
EOF
