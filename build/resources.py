#!/usr/bin/env python3
"""Links the app's resources with the libraries' ones through Debian's aapt.

Debian's framework-res.apk is API 29, so library values that name newer android: attributes, and
resource folders for API 30 and up, are left out of a sanitized copy before linking. Writes R.java
for the app and for every library package (target/generated-sources/r), the resource apk
(target/resources.ap_) and Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET

BASE, TARGET = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
AAR_ROOT = os.path.join(TARGET, "aar")
LIB_RES = os.path.join(TARGET, "res-libs")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MANIFEST = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src", "main", "res")
ASSETS = os.path.join(BASE, "src", "main", "assets")
MAX_API = 29


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x\w+ android:attr/(\w+)", out))


def newer_folder(name):
    m = re.search(r"-v(\d+)", name)
    return bool(m) and int(m.group(1)) > MAX_API


def sanitize_xml(path, attrs):
    ET.register_namespace("android", ANDROID_NS)
    text = open(path, encoding="utf-8").read()
    changed = False
    # android:name="..." attributes that API 29 lacks
    def drop_attr(m):
        nonlocal changed
        if m.group(1) in attrs:
            return m.group(0)
        changed = True
        return ""
    text = re.sub(r'\s+android:(\w+)="[^"]*"', drop_attr, text)

    def drop_item(m):
        nonlocal changed
        if m.group(2) in attrs:
            return m.group(0)
        changed = True
        return ""
    # <item name="android:x">..</item> in styles, <attr name="android:x"/> in declare-styleable
    text = re.sub(r'<item\s+name="(android:)(\w+)"[^>]*?(/>|>.*?</item>)', drop_item, text, flags=re.S)
    text = re.sub(r'<attr\s+name="(android:)(\w+)"\s*/>', drop_item, text)
    text = re.sub(r'<attr\s+name="(android:)(\w+)"\s*>.*?</attr>', drop_item, text, flags=re.S)
    # aapt2-only constructs
    for tag in ("macro", "overlayable", "staging-public-group", "staging-public-group-final"):
        new = re.sub(r"<%s\b.*?(/>|</%s>)" % (tag, tag), "", text, flags=re.S)
        if new != text:
            changed, text = True, new
    # aapt2's <id name=".."/> is aapt's <item type="id" name=".."/>
    new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    if new != text:
        changed, text = True, new
    # lStar and newer framework references such as @android:color/system_*
    new = re.sub(r'@android:(color|dimen|style)/system_\w+', '#ff000000', text)
    if new != text:
        changed, text = True, new
    if changed:
        open(path, "w", encoding="utf-8").write(text)


def manifest_package(path):
    try:
        return ET.parse(path).getroot().get("package")
    except Exception:
        return None


def main():
    attrs = framework_attrs()
    shutil.rmtree(LIB_RES, ignore_errors=True)
    os.makedirs(LIB_RES)
    res_dirs, packages = [], []
    for group in sorted(os.listdir(AAR_ROOT)) if os.path.isdir(AAR_ROOT) else []:
        for art in sorted(os.listdir(os.path.join(AAR_ROOT, group))):
            d = os.path.join(AAR_ROOT, group, art)
            pkg = manifest_package(os.path.join(d, "AndroidManifest.xml"))
            src = os.path.join(d, "res")
            if pkg and os.path.exists(os.path.join(d, "R.txt")) and os.path.getsize(os.path.join(d, "R.txt")) > 0:
                packages.append(pkg)
            if not os.path.isdir(src) or not os.listdir(src):
                continue
            dst = os.path.join(LIB_RES, group + "_" + art)
            for folder in os.listdir(src):
                if newer_folder(folder):
                    continue
                shutil.copytree(os.path.join(src, folder), os.path.join(dst, folder))
                for f in os.listdir(os.path.join(dst, folder)):
                    if f.endswith(".xml"):
                        sanitize_xml(os.path.join(dst, folder, f), attrs)
            res_dirs.append(dst)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    app_pkg = manifest_package(MANIFEST)
    extra = sorted(set(p for p in packages if p != app_pkg))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-J", GEN, "-F", APK]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + "\n".join(l for l in r.stderr.splitlines() if "nothing matches overlay" not in l))
        sys.exit(1)
    props = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % APK)
        f.write("android_merged_assets=%s\n" % ASSETS)
        f.write("android_custom_package=%s\n" % app_pkg)


if __name__ == "__main__":
    main()
