"""Rewrites, in place, library resource XML that Debian's aapt v1 rejects:
a format on an android: attr inside declare-styleable, <id name="x"/> in values,
and forward "@id/x" references in layouts."""
import re
import sys

for path in sys.argv[1:]:
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r'<attr \1', new)
    new = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', new)
    if "/layout" in path:
        new = re.sub(r'"@id/', '"@+id/', new)
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)
