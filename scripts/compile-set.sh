#!/usr/bin/env bash
# The compile set (Maven's initialize phase): copies src/main/java and stubs/ to target/compile/,
# without the first-commit files not compiled yet (compile-excludes.txt, paths under src/main/java)
# and without new files written but not compiling yet (compile-pending.txt, paths from the root).
# Usage: bash scripts/compile-set.sh <project dir>
set -euo pipefail
cd "$1"
rm -rf target/compile; mkdir -p target/compile
cp -r src/main/java target/compile/src; cp -r stubs target/compile/stubs
sed 's|^|target/compile/src/|' compile-excludes.txt | xargs -r rm -f
[ -f compile-pending.txt ] && sed -e 's|^src/main/java/|target/compile/src/|' -e 's|^stubs/|target/compile/stubs/|' compile-pending.txt | xargs -r rm -f
exit 0
