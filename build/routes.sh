#!/usr/bin/env bash
# Build step run by Maven (antrun, process-classes): ARouter's route tables. arouter-compiler's
# route processor runs over the compiled classes that carry @Route (most are Kotlin, so it reads
# them as classes, not sources); the route classes it writes are compiled into target/classes.
# Arguments: the target folder, the processor's class path, the compile class path.
set -euo pipefail
target=$1 processor_path=$2 compile_path=$3
out=$target/generated-sources/routes
rm -rf "$out" && mkdir -p "$out"

# One class name a line: the class declared after each @Route, in the sources that compile.
{ grep -rlE --include='*.kt' --include='*.java' '^@Route\(' "$target/app-src" || true; } | while read -r file; do
  pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' "$file" | head -n 1)
  sed -n '/^@Route(/,/class /p' "$file" | sed -n 's/.*class \([A-Za-z0-9_]*\).*/\1/p' | head -n 1 | sed "s/^/$pkg./"
done > "$target/route-classes.txt"
[ -s "$target/route-classes.txt" ] || exit 0

javac -proc:only -processorpath "$processor_path" \
  -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor -AAROUTER_MODULE_NAME=app \
  -cp "$compile_path" -s "$out" -d "$out" @"$target/route-classes.txt"
find "$out" -name '*.java' > "$target/route-sources.txt"
javac -nowarn -source 8 -target 8 -cp "$compile_path" -d "$target/classes" @"$target/route-sources.txt"
