#!/usr/bin/env bash
# The resource step: compiles src/main/res with the resources of the unpacked aars (aar-libs) into
# target/resources.ap_, the binary resources Robolectric reads, and writes R.java for every library
# package. The app's own R.java of the first commit stays: res/values/public.xml keeps its ids.
set -euo pipefail
cd "$(dirname "$0")/.."
out=app/target
aars=aar-libs/target/aars
gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
# core 1.9.0 names android:lStar (API 31), which Debian's framework-res.apk lacks.
sed -i '/android:lStar/d' "$aars"/core/res/values/values.xml
# This aapt knows ids only in the <item type="id"> form,
# and takes no format on a framework attribute that a styleable names again.
sed -i 's/<id name=/<item type="id" name=/; s/<attr format="[^"]*" name="android:/<attr name="android:/' \
  "$aars"/*/res/values/values.xml
args=() packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f --auto-add-overlay -m -J "$gen" -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $out/resources.ap_
# The first commit's R.java stays the app's R.
rm -f "$gen"/com/pelribex/menu_tv/R.java
