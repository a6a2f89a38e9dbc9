// Stand-in for the Play services API options under their shrunken name.
package G1;

public class a_2 {
}
