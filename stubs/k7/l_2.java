// Stand-in for WorkManager's internal WorkGenerationalId under its shrunk name.
package k7;

public class l_2 {
}
