#!/usr/bin/env python3
"""Prints the source files of the build: every .kt/.java under the given roots, less the Ant-style patterns of
sources-excluded.txt (relative to src/main/java; '#' starts a comment)."""
import os, re, sys

def pattern_regex(p):
    if p.endswith('/'):
        p += '**'
    out, i = '', 0
    while i < len(p):
        if p.startswith('**/', i):
            out += '(?:.*/)?'; i += 3
        elif p.startswith('**', i):
            out += '.*'; i += 2
        elif p[i] == '*':
            out += '[^/]*'; i += 1
        elif p[i] == '?':
            out += '[^/]'; i += 1
        else:
            out += re.escape(p[i]); i += 1
    return out

def main(root, excluded_file, roots):
    pats = []
    if os.path.exists(excluded_file):
        for line in open(excluded_file, encoding='utf-8'):
            line = line.split('#', 1)[0].strip()
            if line:
                pats.append(pattern_regex(line))
    excluded = re.compile('^(?:' + '|'.join(pats) + ')$') if pats else None
    main_java = os.path.join(root, 'src/main/java')
    for r in roots:
        for d, _, files in os.walk(r):
            for f in sorted(files):
                if not f.endswith(('.kt', '.java')):
                    continue
                path = os.path.join(d, f)
                rel = os.path.relpath(path, main_java)
                if r == main_java and excluded and excluded.match(rel):
                    continue
                print(path)

if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2], sys.argv[3:])
