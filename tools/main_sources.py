#!/usr/bin/env python3
"""Copies src/main/java to <build dir>/main-src, leaving out the files that tools/excluded-sources.txt
(and, for local work only, the untracked excluded-sources.local.txt) names, so that kotlinc and javac
compile the same set. One glob a line, relative to src/main/java; '#' starts a comment.
The stand-ins for libraries that no registry serves (stubs/<library>/java, all but stubs/server,
which is test code) are copied in beside them."""
import fnmatch, os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = sys.argv[1]
patterns = []
for name in ("tools/excluded-sources.txt", "excluded-sources.local.txt"):
    path = os.path.join(root, name)
    if os.path.exists(path):
        patterns += [l.split("#", 1)[0].strip() for l in open(path)]
patterns = [p for p in patterns if p]
stubs = os.path.join(root, "stubs")
roots = [os.path.join(root, "src", "main", "java")]
roots += [os.path.join(stubs, d, "java") for d in sorted(os.listdir(stubs)) if d != "server"] if os.path.isdir(stubs) else []
shutil.rmtree(out, ignore_errors=True)
for src in roots:
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if src == roots[0] and any(fnmatch.fnmatch(rel, p) for p in patterns):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
