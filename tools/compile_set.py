#!/usr/bin/env python3
"""Shrinks the compile set to what compiles: builds, adds each source file that has an error to
build-excluded.txt, and repeats until the build passes. Usage: python3 tools/compile_set.py [--from-all]
(--from-all first drops every file line, so files that compile now join; glob lines and comments stay)."""
import re, subprocess, sys, os
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
excl = os.path.join(root, 'build-excluded.txt')
gen = os.path.join(root, 'target/generated-sources/app') + '/'
def read():
    return [l.rstrip('\n') for l in open(excl)]
lines = read()
if '--from-all' in sys.argv:
    lines = [l for l in lines if l.strip().startswith('#') or not l.strip() or any(c in l for c in '*?[')]
    open(excl, 'w').write('\n'.join(lines) + '\n')
pat = re.compile(r'(?:file://)?' + re.escape(gen) + r'(\S+?\.(?:kt|java))')
for it in range(1, 100):
    r = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/compile_set.log', 'w').write(out)
    if r.returncode == 0:
        print(f'pass {it}: build passes'); break
    bad = sorted({m.group(1) for m in pat.finditer(out)})
    if not bad:
        print(out[-3000:]); sys.exit('build fails with no file to exclude')
    print(f'pass {it}: excluding {len(bad)} files', flush=True)
    lines = read() + bad
    keep = [l for l in lines if l.strip().startswith('#') or any(c in l for c in '*?[')]
    files = sorted({l for l in lines if l.strip() and l not in keep})
    open(excl, 'w').write('\n'.join(keep + files) + '\n')
