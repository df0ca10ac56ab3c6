#!/usr/bin/env python3
"""Dev helper (outside the repo). Compiles the files now in the build (src/main/java less
build/excluded-sources.txt) + stubs/ + R (regenerated from src/main/res) + the extra paths given
(relative to src/main/java, or dirs), and prints the errors. Writes nothing in the repo.
Usage: trycompile.py [--only-given] [--all-errors] [--drop-failing-kt] path...    (exit 0 = given files compile)
Needs one `mvn -B -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt` run before."""
import os, re, subprocess, sys, tempfile, shutil
ROOT=os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))); M2=os.path.expanduser('~/.m2/repository')
os.chdir(ROOT)
KS=M2+'/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar'
kc=':'.join(M2+'/'+p for p in ['org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar',
 'org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar','org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar',
 'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar','org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar',
 'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar','org/jetbrains/annotations/13.0/annotations-13.0.jar',
 'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar'])
args=[a for a in sys.argv[1:] if not a.startswith('--')]
tmp=tempfile.mkdtemp(prefix='tc_')
cp=ROOT+'/target/aarcp:'+open('target/cp.txt').read().strip()+':'+KS
# R from current res
res=tmp+'/res'; shutil.copytree('src/main/res',res)
for dp,_,fs in os.walk(res):
    for f in fs:
        if f.endswith('.xml') and '/layout' in dp:
            p=os.path.join(dp,f); s=open(p,encoding='utf-8').read().replace('"@id/','"@+id/'); open(p,'w',encoding='utf-8').write(s)
libres=[]
for d in sorted(os.listdir('target/aar')):
    if d!='0-app' and os.path.isdir('target/aar/%s/res'%d): libres+=['-S','target/aar/%s/res'%d]
pk=[]
for d in sorted(os.listdir('target/aar')):
    m='target/aar/%s/AndroidManifest.xml'%d
    if d!='0-app' and os.path.exists(m):
        mm=re.search(r'\spackage="([^"]+)"',open(m).read())
        if mm: pk.append(mm.group(1))
os.makedirs(tmp+'/R')
r=subprocess.run(['aapt','package','-f','-m','--auto-add-overlay','--no-version-vectors','-M','src/main/AndroidManifest.xml','-I','/usr/share/android-framework-res/framework-res.apk','-S',res]+libres+['-J',tmp+'/R','--extra-packages',':'+':'.join(pk)],capture_output=True,text=True)
if r.returncode!=0:
    print('AAPT FAILED'); print(r.stderr[-4000:]); sys.exit(4)
rfiles=subprocess.run(['find',tmp+'/R','-name','*.java'],capture_output=True,text=True).stdout.split()
allf=set(subprocess.run("cd src/main/java && find . -type f | sed 's#^./##'",shell=True,capture_output=True,text=True).stdout.split())
ex=set(l.strip() for l in open('build/excluded-sources.txt') if l.strip())
inc=allf-ex
given=set()
for a in args:
    a=a.replace('src/main/java/','')
    if os.path.isdir('src/main/java/'+a):
        given|={f for f in allf if f.startswith(a.rstrip('/')+'/')}
    else: given.add(a)
files=(given if '--only-given' in sys.argv else inc|given)
stubs=subprocess.run("find stubs -name '*.java' -o -name '*.kt' 2>/dev/null",shell=True,capture_output=True,text=True).stdout.split()
kts=['src/main/java/'+f for f in files if f.endswith('.kt')]+[s for s in stubs if s.endswith('.kt')]
javas=['src/main/java/'+f for f in files if f.endswith('.java')]+[s for s in stubs if s.endswith('.java')]
os.makedirs(tmp+'/k'); os.makedirs(tmp+'/j')
out=''
dropped=[]
for attempt in range(6 if '--drop-failing-kt' in sys.argv else 1):
  if kts:
    open(tmp+'/ka','w').write('\n'.join(['-no-stdlib','-no-reflect','-jvm-target','17','-nowarn','-Xnullability-annotations=@android.annotation:warn','-cp',cp,'-d',tmp+'/k']+kts+javas+rfiles))
    r=subprocess.run(['java','-Xmx3g','-cp',kc,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','@'+tmp+'/ka'],capture_output=True,text=True)
    kout=r.stdout+r.stderr
    kok=r.returncode==0
  else: kout='';kok=True
  if kok or '--drop-failing-kt' not in sys.argv: break
  badk=set(m.group(1).replace(ROOT+'/','') for m in re.finditer(r'(?m)^(?:e: )?(?:file://)?([^\s:]+\.kt):\d+',kout))
  badk={b for b in badk if b.replace('src/main/java/','') in given}
  if not badk: break
  dropped+=sorted(badk); kts=[k for k in kts if k not in badk]
  shutil.rmtree(tmp+'/k'); os.makedirs(tmp+'/k')
out+=kout
if dropped: out+='\n'.join('DROPPED failing kt (javac sees it not): '+d for d in dropped)+'\n'
if kok:
    open(tmp+'/ja','w').write('\n'.join(['-nowarn','-Xmaxerrs','100000','-XDshould-stop.ifError=FLOW','-proc:none','-encoding','UTF-8','-d',tmp+'/j','-cp',tmp+'/k:'+cp]+javas+rfiles))
    r=subprocess.run(['javac','-J-Xmx3g','@'+tmp+'/ja'],capture_output=True,text=True)
    out+=r.stdout+r.stderr
    jok=r.returncode==0
else: jok=False
# print errors, given files first
lines=out.splitlines()
show=[]
cur=None
for l in lines:
    m=re.match(r'^(?:e: )?(?:file://)?([^\s:]+\.(?:java|kt)):\d+',l)
    if m: cur=m.group(1).replace(ROOT+'/','')
    if '--all-errors' in sys.argv or (cur and (cur.replace('src/main/java/','') in given or cur.startswith('stubs/'))) or not given:
        show.append(l)
print('\n'.join(show if '--all-errors' in sys.argv else show[:400]))
nerr=len(re.findall(r'(?m)(error:|^e: )',out))
bad=set(m.group(1).replace(ROOT+'/','').replace('src/main/java/','') for m in re.finditer(r'(?m)^(?:e: )?(?:file://)?([^\s:]+\.(?:java|kt)):\d+(?::\d+)?:? error',out))
print(f'--- kotlin {"ok" if kok else "FAILED"}, javac {"ok" if jok else "FAILED"}; {nerr} errors; files with errors: {len(bad)}; given with errors: {len(bad&given)}; in-build with errors: {len(bad&inc)}')
if bad&inc: print('IN-BUILD FILES BROKEN:',' '.join(sorted(bad&inc)[:30]))
shutil.rmtree(tmp,ignore_errors=True)
sys.exit(0 if kok and jok else 1)
