#!/usr/bin/env python3
"""Dev helper: find the largest set of src/main/java files that compile together (kotlinc then javac),
starting from a candidate set; prints files dropped with their first error. Usage: prune.py [candidates-file]"""
import os, re, subprocess, sys, shutil, collections
ROOT=os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))); M2=os.path.expanduser('~/.m2/repository')
os.chdir(ROOT)
kc=':'.join(M2+'/'+p for p in ['org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar',
 'org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar','org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar',
 'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar','org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar',
 'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar','org/jetbrains/annotations/13.0/annotations-13.0.jar',
 'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar'])
libcp=open('target/cp.txt').read().strip()
AAR='target/aarcp'
if False:
    os.makedirs(AAR)
    for d in os.listdir('target/aar'):
        j='target/aar/%s/classes.jar'%d
        if os.path.exists(j): subprocess.run(['unzip','-qo',j,'-d',AAR])
        ld='target/aar/%s/libs'%d
        if os.path.isdir(ld):
            for f in os.listdir(ld): subprocess.run(['unzip','-qo',ld+'/'+f,'-d',AAR])
cp=AAR+':'+libcp
allf=sorted(l.strip() for l in open('build/excluded-sources.txt') if l.strip() and os.path.exists('src/main/java/'+l.strip()))
cand=[l.strip() for l in open(sys.argv[1])] if len(sys.argv)>1 else None
# candidates: everything not currently excluded + given candidates
inc=set(subprocess.run("cd src/main/java && find . -type f | sed 's#^./##'",shell=True,capture_output=True,text=True).stdout.split())-set(allf)
if cand: inc|=set(cand)
else: inc|=set(allf)
stubs=subprocess.run("find stubs -name '*.java' -o -name '*.kt' 2>/dev/null",shell=True,capture_output=True,text=True).stdout.split()
import tempfile
rt=tempfile.mkdtemp(prefix='prR_'); res=rt+'/res'; shutil.copytree('src/main/res',res)
for dp,_,fs in os.walk(res):
    for f in fs:
        if f.endswith('.xml') and '/layout' in dp:
            q=os.path.join(dp,f); t=open(q,encoding='utf-8').read().replace('"@id/','"@+id/'); open(q,'w',encoding='utf-8').write(t)
libres=[];pk=[]
for d in sorted(os.listdir('target/aar')):
    if d=='0-app': continue
    if os.path.isdir('target/aar/%s/res'%d): libres+=['-S','target/aar/%s/res'%d]
    m='target/aar/%s/AndroidManifest.xml'%d
    if os.path.exists(m):
        mm=re.search(r'\spackage="([^"]+)"',open(m).read())
        if mm: pk.append(mm.group(1))
os.makedirs(rt+'/R')
r=subprocess.run(['aapt','package','-f','-m','--auto-add-overlay','--no-version-vectors','-M','src/main/AndroidManifest.xml','-I','/usr/share/android-framework-res/framework-res.apk','-S',res]+libres+['-J',rt+'/R','--extra-packages',':'+':'.join(pk)],capture_output=True,text=True)
if r.returncode: print(r.stderr[-3000:]); sys.exit(4)
rfiles=subprocess.run(['find',rt+'/R','-name','*.java'],capture_output=True,text=True).stdout.split()
dropped=collections.OrderedDict()
def err_files(out, ext):
    bad={}
    for m in re.finditer(r'^(?:e: )?(?:file://)?([^\s:]+\.(?:java|kt)):(\d+)(?::\d+)?:? (?:error: )(.*)$', out, re.M):
        f=m.group(1)
        if 'src/main/java/' in f:
            rel=f.split('src/main/java/')[1]; bad.setdefault(rel, m.group(3)[:150])
        elif '/stubs/' in f or '/aapt/' in f:
            bad.setdefault('!'+f, m.group(3)[:150])
    return bad
it=0
while True:
    it+=1
    files=sorted(inc)
    kts=[ROOT+'/src/main/java/'+f for f in files if f.endswith('.kt')]
    javas=[ROOT+'/src/main/java/'+f for f in files if f.endswith('.java')]
    shutil.rmtree('/tmp/pk',ignore_errors=True); os.makedirs('/tmp/pk/kout'); os.makedirs('/tmp/pk/jout')
    stubk=[ROOT+'/'+s for s in stubs if s.endswith('.kt')]; stubj=[ROOT+'/'+s for s in stubs if s.endswith('.java')]
    bad={}
    if kts or stubk:
        open('/tmp/pk/kargs','w').write('\n'.join(['-no-stdlib','-no-reflect','-jvm-target','17','-nowarn','-Xnullability-annotations=@android.annotation:warn','-Xsuppress-missing-builtins-error','-cp',cp+':'+M2+'/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar','-d','/tmp/pk/kout']+kts+stubk+javas+stubj+rfiles))
        r=subprocess.run(['java','-Xmx4g','-cp',kc,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','@/tmp/pk/kargs'],capture_output=True,text=True)
        out=r.stdout+r.stderr
        bad=err_files(out,'kt')
        if r.returncode!=0 and not bad:
            print(out[-3000:]); sys.exit(2)
    if not bad:
        open('/tmp/pk/jargs','w').write('\n'.join(['-nowarn','-Xmaxerrs','100000','-XDshould-stop.ifError=FLOW','-proc:none','-encoding','UTF-8','-d','/tmp/pk/jout','-cp','/tmp/pk/kout:'+cp+':'+M2+'/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar']+javas+stubj+rfiles))
        r=subprocess.run(['javac','-J-Xmx4g','@/tmp/pk/jargs'],capture_output=True,text=True)
        out=r.stdout+r.stderr
        bad=err_files(out,'java')
        if r.returncode!=0 and not bad:
            print(out[-3000:]); sys.exit(2)
    open('/tmp/pk/iter%d.txt'%it,'w').write(''.join(f'{f}\t{e}\n' for f,e in bad.items()))
    prot=[l.strip() for l in open(os.path.join(ROOT,'build/tools/protected.txt')) if l.strip()] if os.path.exists(os.path.join(ROOT,'build/tools/protected.txt')) else []
    pb=[k for k in bad if any(k.startswith(x) for x in prot)]
    if pb:
        for k in pb: print('PROTECTED FILE ERROR', k, bad[k])
        sys.exit(5)
    stubbad=[k for k in bad if k.startswith('!')]
    if stubbad:
        for k in stubbad: print('STUB/R ERROR', k, bad[k])
        sys.exit(3)
    print(f'iter {it}: {len(inc)} files, {len(bad)} failing', flush=True)
    if not bad: break
    for f,e in bad.items(): dropped[f]=e; inc.discard(f)
ex=sorted(set(subprocess.run("cd src/main/java && find . -type f | sed 's#^./##'",shell=True,capture_output=True,text=True).stdout.split())-inc)
open('/tmp/pk/dropped.txt','w').write(''.join(f'{f}\t{e}\n' for f,e in dropped.items()))
if '--write' in sys.argv or True:
    open('build/excluded-sources.txt','w').write(''.join(f+'\n' for f in ex))
print('compiling:',len(inc),'excluded:',len(ex))
