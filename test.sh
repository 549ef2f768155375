# In src/test, "> " lines are typed, "> stop" restarts the server, the rest must be printed.
set -e
root=$PWD
mvn -q -f stubs/pom.xml clean install
mvn -q clean package
for test in src/test/*.txt; do
  cd "$(mktemp -d)"
  grep '^> ' "$root/$test" | cut -c3- | awk '{ print > ("run" n) } /^stop$/ { n++ }'
  for run in run*; do
    java -jar "$root/stubs/target/bukkit-stand-in-1.0.jar" "$root/target/bounty-1.0.jar" < "$run"
  done > printed
  grep -v '^> ' "$root/$test" | diff - printed || { echo "FAILED: $test"; exit 1; }
  cd "$root"
done
