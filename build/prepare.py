#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unzips each AAR's classes.jar and libs/*.jar (copied to target/aars by maven-dependency-plugin)
   into target/classes, and its res/ into target/aar-res, rewriting the AAPT2 forms aapt 1 rejects.
2. Runs aapt: R classes into target/generated-sources/r, resources into target/resources.apk.
3. Writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(root, "target")
framework_res = sys.argv[1]

# 1. AARs
classes, aar_res = os.path.join(target, "classes"), os.path.join(target, "aar-res")
shutil.rmtree(aar_res, ignore_errors=True)
res_dirs, packages = [], ["com.gartaria", "com.pilgrimsoutreach.po"]


def unjar(data):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if not name.endswith("/") and (not name.startswith("META-INF/") or name.endswith(".kotlin_module")):
                jar.extract(name, classes)


def fix_values(text):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)

    def styleable(m):
        seen, out = set(), []
        for line in re.split(r"(?=<attr )", m.group(0)):
            a = re.match(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(/?)>', line)
            if a:
                if a.group(1) in seen and a.group(2):
                    line = line[a.end():]
                else:
                    seen.add(a.group(1))
                    if a.group(1).startswith("android:"):
                        tag = re.sub(r'\s+format="[^"]*"', "", a.group(0))
                        line = tag + line[a.end():]
            out.append(line)
        return "".join(out)

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                unjar(z.read(entry))
        res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not res:
            continue
        manifest = z.read("AndroidManifest.xml").decode()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        out = os.path.join(aar_res, name)
        for entry in res:
            z.extract(entry, out)
            path = os.path.join(out, entry)
            if entry.startswith("res/values") and entry.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                open(path, "w", encoding="utf-8").write(fix_values(text))
            elif entry.startswith("res/layout") and entry.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                open(path, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
        res_dirs.append(os.path.join(out, "res"))

# 2. R and the resources apk
r_dir = os.path.join(target, "generated-sources/r")
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
apk = os.path.join(target, "resources.apk")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-S", os.path.join(root, "src/main/res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", framework_res, "--extra-packages", ":".join(sorted(set(packages))),
        "-J", r_dir, "-F", apk]
subprocess.run(cmd, check=True)

# 3. Robolectric reads this from the test class path
config = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n"
            "android_custom_package=com.torsalix\n")
