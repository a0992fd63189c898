#!/usr/bin/env bash
# Maven's generate-sources step for the Android parts (pom.xml runs it): puts the classes of the AARs on the
# class path (Maven puts no AAR there), links the app's res/ with the AARs' res/ and assets by Debian's aapt into
# target/isaving.ap_ (Robolectric reads it), and writes R for the app and for each library package.
# Usage: bash aapt.sh <target dir> <framework-res.apk>
set -euo pipefail
T=$1
FW=$2
X=$T/aar/x
L=$T/generated-sources/lib-r
rm -rf "$X" "$T/generated-sources/r" "$L" "$T/r"
mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$L" "$T/r"

res=()
assets=()
for aar in "$T"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$X/$name
    unzip -q -o "$aar" -d "$dir"
    # main AARs' classes go with the app, test-only ones (androidx.test) with the tests
    out=$T/test-classes
    [[ -f $T/aar/main/$name.aar ]] && out=$T/classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [[ -f $jar ]] && unzip -q -o "$jar" -d "$out"
    done
    [[ $out == "$T/classes" ]] || continue
    [[ -d $dir/assets ]] && assets+=(-A "$dir/assets")
    [[ -d $dir/res ]] || continue
    # aapt1 reads none of these aapt2 forms
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" -S src/main/res "${res[@]}" "${assets[@]}" \
    -J "$T/generated-sources/r" --output-text-symbols "$T/r" -F "$T/isaving.ap_"

# each library package gets the ids of its own R.txt, with the values of the linked table, compiled here:
# the build leaves out the first commit's androidx/recyclerview/R.java (README)
for manifest in "$X"/*/AndroidManifest.xml; do
    dir=$(dirname "$manifest")
    [[ -s $dir/R.txt ]] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
    cat "$dir/R.txt" >> "$T/r/$pkg.txt"
done
for lib in "$T"/r/*.txt; do
    pkg=$(basename "$lib" .txt)
    [[ $pkg == R || $pkg == com.welvetia.isaving ]] && continue
    out=$L/${pkg//.//}
    mkdir -p "$out"
    sort -u "$lib" | awk -v pkg="$pkg" '
        NR == FNR { kind[$2 " " $3] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
        ($2 " " $3) in val {
            k = $2 " " $3
            if (!($2 in body)) types[++n] = $2
            body[$2] = body[$2] "        public static " kind[k] " " $3 " = " val[k] ";\n"
        }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (i = 1; i <= n; i++) printf "    public static final class %s {\n%s    }\n", types[i], body[types[i]]
            print "}"
        }' "$T/r/R.txt" - > "$out/R.java"
done
javac -nowarn -d "$T/classes" $(find "$L" -name R.java)
