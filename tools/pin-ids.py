"""Writes aapt's public.xml so that the resources named in the committed R.java files keep their
ids. Usage: pin-ids.py R.txt public.xml RES_DIR...

R.txt is aapt's symbol list of the unpinned link: only resources that exist can be pinned. aapt
v1 wants type 0x01 to be attr or empty, so each type with no pinned name gets one: at its committed
type id past the committed entries, or at a type id that the committed files leave free."""
import glob
import re
import sys

symbols_file, public_file, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]

committed = {}
for path in glob.glob("src/main/java/**/R.java", recursive=True):
    kind = None
    for line in open(path):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static final int (\w+) = (0x[0-9a-f]+);", line)
        if m and kind != "styleable":
            committed[(kind, m.group(1))] = int(m.group(2), 16)

existing = {}
for line in open(symbols_file):
    kind, field = line.split()[1:3]
    if kind != "styleable":
        existing.setdefault(kind, []).append(field)

# Field names stand for style names with dots: Theme_HtmlViewer is Theme.HtmlViewer.
real = {}
for res in res_dirs:
    for values in glob.glob(res + "/values*/*.xml"):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(values, encoding="utf-8").read()):
            real[("style", name.replace(".", "_"))] = name

pins = {key: rid for key, rid in committed.items() if key[1] in existing.get(key[0], ())}
last = {}
for (kind, _), rid in committed.items():
    last[kind] = max(last.get(kind, rid), rid)
used = {(rid >> 16) & 0xFF for rid in committed.values()}
free = (t for t in range(2, 0x100) if t not in used)
for kind in sorted(existing):
    if kind not in {k for k, _ in pins}:
        rid = last[kind] + 1 if kind in last else 0x7F000000 | next(free) << 16
        pins[(kind, existing[kind][0])] = rid

with open(public_file, "w") as out:
    out.write("<resources>\n")
    for (kind, field), rid in sorted(pins.items(), key=lambda p: p[1]):
        name = real.get((kind, field), field)
        out.write(f'    <public type="{kind}" name="{name}" id="0x{rid:08x}"/>\n')
    out.write("</resources>\n")
