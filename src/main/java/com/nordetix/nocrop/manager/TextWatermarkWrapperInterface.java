/*
 * Edit-item interface whose nested Gravity enum maps text alignment to the integer codes 1, 2 and
 * 4 and back.
 */
package com.nordetix.nocrop.manager;

public interface TextWatermarkWrapperInterface extends EditItemView {

    public enum Gravity {  
        CENTER(1),
        LEFT(2),
        RIGHT(4); 
         int value = 0;

        private Gravity( int value) {
            this.value = value;
        }  
        
        /**
         * Unmatched codes fall back to LEFT; for example, getGravity(3) returns LEFT.
         */
        public static Gravity getGravity(int value){
            for(Gravity gravity : Gravity.values()){
                if(gravity.value == value){
                    return gravity;
                }
            }
            return LEFT;
        }
        
        public int getGravityInt(){
            return value;
        }
    }
}
