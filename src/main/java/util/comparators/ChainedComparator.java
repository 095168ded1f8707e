/*
 * Orders objects by a primary comparator and breaks its ties with a secondary one, whose direction
 * the mode flips.
 */
package util.comparators;

import java.util.Comparator;

public final class ChainedComparator implements Comparator
{
    public final int mode;
    public final Comparator first, second;

    public ChainedComparator( Comparator first, Comparator second, int mode )
    {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public int compare( Object left, Object right )
    {
        int result;
        switch ( mode )
        {
            // Example, with length compared first and alphabetical order second: "ab" and "aa" tie
            // on length, so mode 0 puts "aa" first, while any other mode puts "ab" first.
            case 0:
                result = first.compare( left, right );
                return result == 0 ? second.compare( left, right ) : result;
    
            default:
                // ties are broken by the second comparator in reverse order
                result = first.compare( left, right );
                return result == 0 ? second.compare( right, left ) : result;
        }
    }

}
