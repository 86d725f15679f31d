"""Puts the parse tables that CUP generated into the kept parser class.

  python3 splice_tables.py GEN_DIR PARSER TARGET_DIR

GEN_DIR holds PARSER.java and the symbol class CUP wrote; TARGET_DIR is the
package directory that holds PARSER.java, CUP$PARSER$actions.java and the kept
symbol class.  Before anything is written it checks, case by case, that the
generated action switch matches the kept actions class (left-hand nonterminal,
right-hand length, label positions, intermediate result) and that the terminals
are numbered alike.  Only the production, action and reduce tables are replaced.
"""
import os, re, sys

SYM = r'\(\((?:java_cup\.runtime\.)?Symbol\) ?\S+?'

def cases(path):
    src = open(path).read()
    parts = re.split(r'\n\s*case (\d+):', src[src.find('switch ('):])
    out = {}
    for i in range(1, len(parts), 2):
        t = re.sub(r'\s+', ' ', parts[i + 1])
        m = re.search(r'newSymbol\("[^"]*",\s*(\d+),(.*?)RESULT\)', t)
        if m:
            lhs, args = int(m.group(1)), m.group(2)
            top = re.search(r'elementAt\(\S+?top ?- ?(\d+)\)', args)
            if args.count('Symbol)') == 1 and 'peek()' in args:
                rhs = 0
            else:
                rhs = int(top.group(1)) + 1 if top else 1
        else:
            m = re.search(r'new (?:java_cup\.runtime\.)?Symbol\((\d+), ' + SYM + r'\.elementAt\(\w+ ?- ?(\d+)\)\)\.(left|right)', t)
            lhs = int(m.group(1))
            rhs = 0 if m.group(3) == 'right' else int(m.group(2)) + 1
        labels = [int(x) for x in re.findall(r'int \w+left = ' + SYM + r'\.elementAt\(\S+? ?- ?(\d+)\)\)', t)]
        labels += [0 for x in re.findall(r'int \w+left = ' + SYM + r'\.peek\(\)\)', t)]
        inter = re.search(r'(?:propagate RESULT from NT\$\d+|\.value != null\)).*?elementAt\(\S+? ?- ?(\d+)\)', t)
        out[int(parts[i])] = (lhs, rhs, sorted(labels), inter and int(inter.group(1)))
    return out

def symbols(path):
    return dict(re.findall(r'int (\w+)\s*=\s*(\d+);', open(path).read()))

def tables(src):
    return re.findall(r'unpackFromStrings\(new String\[\] \{\n(.*?)\}\);', src, re.S)

gen, name, target = sys.argv[1:4]
sym = name.replace('Parser', 'Symbols')
kept = cases(os.path.join(target, 'CUP$%s$actions.java' % name))
made = cases(os.path.join(gen, name + '.java'))
bad = 0
for n in sorted(set(kept) | set(made)):
    if kept.get(n) != made.get(n):
        print('case %d: kept (lhs, rhs, labels, intermediate) %s, generated %s' % (n, kept.get(n), made.get(n)))
        bad += 1
if symbols(os.path.join(gen, sym + '.java')) != symbols(os.path.join(target, sym + '.java')):
    print('terminals are numbered differently from ' + sym)
    bad += 1
print('%d cases compared, %d mismatches' % (len(kept), bad))
if bad:
    sys.exit(1)

new = tables(open(os.path.join(gen, name + '.java')).read())
path = os.path.join(target, name + '.java')
src = open(path).read()
old = tables(src)
assert len(new) == 3 and len(old) == 3
pieces = src.split('unpackFromStrings(new String[] {\n')
for i in range(3):
    pieces[i + 1] = new[i] + pieces[i + 1][len(old[i]):]
open(path, 'w').write('unpackFromStrings(new String[] {\n'.join(pieces))
print('tables written to ' + path)
