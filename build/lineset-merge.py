# git merge driver for build/sources.txt and build/excluded.txt (sets of lines: a line removed on one side
# and kept on the other is removed). Set up once: git config merge.lineset.driver "python3 build/lineset-merge.py %O %A %B"
import sys
base, ours, theirs = [open(f).read().splitlines() for f in sys.argv[1:4]]
b, o, t = set(base), set(ours), set(theirs)
keep = (o & t) | (o - b) | (t - b)
out, seen = [], set()
for line in ours + theirs:
    if line in keep and line not in seen and line.strip():
        out.append(line); seen.add(line)
open(sys.argv[2], 'w').write('\n'.join(out) + '\n')
