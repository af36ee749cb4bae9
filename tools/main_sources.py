#!/usr/bin/env python3
"""Copies src/main/java to <build dir>/main-src, leaving out the files that tools/excluded-sources.txt
(and, for local work only, the untracked excluded-sources.local.txt) names, so that kotlinc and javac
compile the same set. One glob a line, relative to src/main/java; '#' starts a comment."""
import fnmatch, os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = sys.argv[1]
patterns = []
for name in ("tools/excluded-sources.txt", "excluded-sources.local.txt"):
    path = os.path.join(root, name)
    if os.path.exists(path):
        patterns += [l.split("#", 1)[0].strip() for l in open(path)]
patterns = [p for p in patterns if p]
src = os.path.join(root, "src", "main", "java")
shutil.rmtree(out, ignore_errors=True)
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if any(fnmatch.fnmatch(rel, p) for p in patterns):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
