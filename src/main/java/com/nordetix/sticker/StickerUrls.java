/*
 * Maps the four category numbers -1, -2, -3 and -4 to fixed lists of absolute http image URLs and
 * returns null for any other number. The only method is static and keeps no state. Each call
 * builds and returns a new array, so a caller may reorder or overwrite its copy without affecting
 * later calls or other callers. All the lists are literal data inside the switch, so changing a
 * category's contents, adding a category or renumbering one means editing this method.
 */
package com.nordetix.sticker;

/**
 * With only a static member and no declared constructor, the class gets javac's public no-argument
 * constructor, and its instances carry no data.
 */
public class StickerUrls {

	 // Returns the sticker image URLs of a category, or null for an unknown category.
	 public static final String[] getStickerUrls(int categoryId){
		 // Every case ends in a return, so none falls through into the next, and the order of the
		 // cases does not change any result. The switch matches the int exactly, so neighbours
		 // such as -5 or 1 go to default.
		 switch(categoryId){
		 // Category -1 yields 58 URLs whose file names are 001 and then 003 through 059, so array
		 // positions do not follow file numbers. Index 0 is 001.png, index 1 is 003.png and index
		 // 57 is 059.png, so code that indexes this list must use positions, not file numbers.
		 case -1:
			 // A fresh array is allocated on every call, so two calls with -1 return equal
			 // contents in two different objects, and comparing the results with == gives false.
			 return new String[]{
						"http://cdn.stickers.example/sticker/05emoji/001.png",
						"http://cdn.stickers.example/sticker/05emoji/003.png",
						"http://cdn.stickers.example/sticker/05emoji/004.png",
						"http://cdn.stickers.example/sticker/05emoji/005.png",
						"http://cdn.stickers.example/sticker/05emoji/006.png",
						"http://cdn.stickers.example/sticker/05emoji/007.png",
						"http://cdn.stickers.example/sticker/05emoji/008.png",
						"http://cdn.stickers.example/sticker/05emoji/009.png",
						"http://cdn.stickers.example/sticker/05emoji/010.png",
						"http://cdn.stickers.example/sticker/05emoji/011.png",
						"http://cdn.stickers.example/sticker/05emoji/012.png",
						"http://cdn.stickers.example/sticker/05emoji/013.png",
						"http://cdn.stickers.example/sticker/05emoji/014.png",
						"http://cdn.stickers.example/sticker/05emoji/015.png",
						"http://cdn.stickers.example/sticker/05emoji/016.png",
						"http://cdn.stickers.example/sticker/05emoji/017.png",
						"http://cdn.stickers.example/sticker/05emoji/018.png",
						"http://cdn.stickers.example/sticker/05emoji/019.png",
						"http://cdn.stickers.example/sticker/05emoji/020.png",
						"http://cdn.stickers.example/sticker/05emoji/021.png",
						"http://cdn.stickers.example/sticker/05emoji/022.png",
						"http://cdn.stickers.example/sticker/05emoji/023.png",
						"http://cdn.stickers.example/sticker/05emoji/024.png",
						"http://cdn.stickers.example/sticker/05emoji/025.png",
						"http://cdn.stickers.example/sticker/05emoji/026.png",
						"http://cdn.stickers.example/sticker/05emoji/027.png",
						"http://cdn.stickers.example/sticker/05emoji/028.png",
						"http://cdn.stickers.example/sticker/05emoji/029.png",
						"http://cdn.stickers.example/sticker/05emoji/030.png",
						"http://cdn.stickers.example/sticker/05emoji/031.png",
						"http://cdn.stickers.example/sticker/05emoji/032.png",
						"http://cdn.stickers.example/sticker/05emoji/033.png",
						"http://cdn.stickers.example/sticker/05emoji/034.png",
						"http://cdn.stickers.example/sticker/05emoji/035.png",
						"http://cdn.stickers.example/sticker/05emoji/036.png",
						"http://cdn.stickers.example/sticker/05emoji/037.png",
						"http://cdn.stickers.example/sticker/05emoji/038.png",
						"http://cdn.stickers.example/sticker/05emoji/039.png",
						"http://cdn.stickers.example/sticker/05emoji/040.png",
						"http://cdn.stickers.example/sticker/05emoji/041.png",
						"http://cdn.stickers.example/sticker/05emoji/042.png",
						"http://cdn.stickers.example/sticker/05emoji/043.png",
						"http://cdn.stickers.example/sticker/05emoji/044.png",
						"http://cdn.stickers.example/sticker/05emoji/045.png",
						"http://cdn.stickers.example/sticker/05emoji/046.png",
						"http://cdn.stickers.example/sticker/05emoji/047.png",
						"http://cdn.stickers.example/sticker/05emoji/048.png",
						"http://cdn.stickers.example/sticker/05emoji/049.png",
						"http://cdn.stickers.example/sticker/05emoji/050.png",
						"http://cdn.stickers.example/sticker/05emoji/051.png",
						"http://cdn.stickers.example/sticker/05emoji/052.png",
						"http://cdn.stickers.example/sticker/05emoji/053.png",
						"http://cdn.stickers.example/sticker/05emoji/054.png",
						"http://cdn.stickers.example/sticker/05emoji/055.png",
						"http://cdn.stickers.example/sticker/05emoji/056.png",
						"http://cdn.stickers.example/sticker/05emoji/057.png",
						"http://cdn.stickers.example/sticker/05emoji/058.png",
						"http://cdn.stickers.example/sticker/05emoji/059.png"};
		 // Category -2 yields 28 URLs, 01.png through 28.png with none skipped, so index i holds
		 // file number i+1; for example, index 27 is 28.png.
		 case -2:
			 // Java array initializers accept the comma after the last element and add no empty
			 // entry for it, so the length stays 28 and no element is null.
			 return new String[]{
		
		 					"http://cdn.stickers.example/sticker/02Pop/01.png",
		 					"http://cdn.stickers.example/sticker/02Pop/02.png",
		 					"http://cdn.stickers.example/sticker/02Pop/03.png",
		 					"http://cdn.stickers.example/sticker/02Pop/04.png",
		 					"http://cdn.stickers.example/sticker/02Pop/05.png",
		 					"http://cdn.stickers.example/sticker/02Pop/06.png",
		 					"http://cdn.stickers.example/sticker/02Pop/07.png",
		 					"http://cdn.stickers.example/sticker/02Pop/08.png",
		 					"http://cdn.stickers.example/sticker/02Pop/09.png",
		 					"http://cdn.stickers.example/sticker/02Pop/10.png",
		 					
		 					"http://cdn.stickers.example/sticker/02Pop/11.png",
		 					"http://cdn.stickers.example/sticker/02Pop/12.png",
		 					"http://cdn.stickers.example/sticker/02Pop/13.png",
		 					"http://cdn.stickers.example/sticker/02Pop/14.png",
		 					"http://cdn.stickers.example/sticker/02Pop/15.png",
		 					"http://cdn.stickers.example/sticker/02Pop/16.png",
		 					"http://cdn.stickers.example/sticker/02Pop/17.png",
		 					"http://cdn.stickers.example/sticker/02Pop/18.png",
		 					"http://cdn.stickers.example/sticker/02Pop/19.png",
		 					"http://cdn.stickers.example/sticker/02Pop/20.png",
		 					
		 					"http://cdn.stickers.example/sticker/02Pop/21.png",
		 					"http://cdn.stickers.example/sticker/02Pop/22.png",
		 					"http://cdn.stickers.example/sticker/02Pop/23.png",
		 					"http://cdn.stickers.example/sticker/02Pop/24.png",
		 					"http://cdn.stickers.example/sticker/02Pop/25.png",
		 					"http://cdn.stickers.example/sticker/02Pop/26.png",
		 					"http://cdn.stickers.example/sticker/02Pop/27.png",
		 					"http://cdn.stickers.example/sticker/02Pop/28.png",
		 					};
		 // Category -3 yields 40 URLs, and file numbers 09, 16, 37 and 43 are not among them.
		 // Positions fall further behind the file numbers after each skipped number: index 8 is
		 // 10.png, index 14 is 17.png and index 39 is 44.png.
		 case -3:
			 // As in category -2, the comma after the final element adds nothing, so the length is
			 // 40 and the last element is 44.png.
			 return new String[]{
		 					"http://cdn.stickers.example/sticker/03White/01.png",
		 					"http://cdn.stickers.example/sticker/03White/02.png",
		 					"http://cdn.stickers.example/sticker/03White/03.png",
		 					"http://cdn.stickers.example/sticker/03White/04.png",
		 					"http://cdn.stickers.example/sticker/03White/05.png",
		 					"http://cdn.stickers.example/sticker/03White/06.png",
		 					"http://cdn.stickers.example/sticker/03White/07.png",
		 					"http://cdn.stickers.example/sticker/03White/08.png",
		 					"http://cdn.stickers.example/sticker/03White/10.png",
		 					
		 					"http://cdn.stickers.example/sticker/03White/11.png",
		 					"http://cdn.stickers.example/sticker/03White/12.png",
		 					"http://cdn.stickers.example/sticker/03White/13.png",
		 					"http://cdn.stickers.example/sticker/03White/14.png",
		 					"http://cdn.stickers.example/sticker/03White/15.png",
		 					"http://cdn.stickers.example/sticker/03White/17.png",
		 					"http://cdn.stickers.example/sticker/03White/18.png",
		 					"http://cdn.stickers.example/sticker/03White/19.png",
		 					"http://cdn.stickers.example/sticker/03White/20.png",
		 					"http://cdn.stickers.example/sticker/03White/21.png",
		 					
		 					"http://cdn.stickers.example/sticker/03White/22.png",
		 					"http://cdn.stickers.example/sticker/03White/23.png",
		 					"http://cdn.stickers.example/sticker/03White/24.png",
		 					"http://cdn.stickers.example/sticker/03White/25.png",
		 					"http://cdn.stickers.example/sticker/03White/26.png",
		 					"http://cdn.stickers.example/sticker/03White/27.png",
		 					"http://cdn.stickers.example/sticker/03White/28.png",
		 					"http://cdn.stickers.example/sticker/03White/29.png",
		 					"http://cdn.stickers.example/sticker/03White/30.png",
		 					"http://cdn.stickers.example/sticker/03White/31.png",
		 					
		 					"http://cdn.stickers.example/sticker/03White/32.png",
		 					"http://cdn.stickers.example/sticker/03White/33.png",
		 					"http://cdn.stickers.example/sticker/03White/34.png",
		 					"http://cdn.stickers.example/sticker/03White/35.png",
		 					"http://cdn.stickers.example/sticker/03White/36.png",
		 					"http://cdn.stickers.example/sticker/03White/38.png",
		 					"http://cdn.stickers.example/sticker/03White/39.png",
		 					"http://cdn.stickers.example/sticker/03White/40.png",
		 					"http://cdn.stickers.example/sticker/03White/41.png",
		 					
		 					"http://cdn.stickers.example/sticker/03White/42.png",
		 					"http://cdn.stickers.example/sticker/03White/44.png",
		 					};
			 
		 // Category -4 yields 32 URLs numbered 01 to 32 with no gaps, so index i is file i+1; for
		 // example, index 13 is 14.PNG. Entries 01 to 13 end in .png and entries 14 to 32 in .PNG.
		 // The strings are returned exactly as written, so code that compares or derives names
		 // from them sees both spellings.
		 case -4:
			 return new String[]{
		 					"http://cdn.stickers.example/sticker/04Words/01.png",
		 					"http://cdn.stickers.example/sticker/04Words/02.png",
		 					"http://cdn.stickers.example/sticker/04Words/03.png",
		 					"http://cdn.stickers.example/sticker/04Words/04.png",
		 					"http://cdn.stickers.example/sticker/04Words/05.png",
		 					"http://cdn.stickers.example/sticker/04Words/06.png",
		 					"http://cdn.stickers.example/sticker/04Words/07.png",
		 					"http://cdn.stickers.example/sticker/04Words/08.png",
		 					"http://cdn.stickers.example/sticker/04Words/09.png",
		 					"http://cdn.stickers.example/sticker/04Words/10.png",
		 					
		 					"http://cdn.stickers.example/sticker/04Words/11.png",
		 					"http://cdn.stickers.example/sticker/04Words/12.png",
		 					"http://cdn.stickers.example/sticker/04Words/13.png",
		 					"http://cdn.stickers.example/sticker/04Words/14.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/15.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/16.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/17.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/18.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/19.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/20.PNG",
		 					
		 					"http://cdn.stickers.example/sticker/04Words/21.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/22.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/23.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/24.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/25.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/26.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/27.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/28.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/29.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/30.PNG",
		 					
		 					"http://cdn.stickers.example/sticker/04Words/31.PNG",
		 					"http://cdn.stickers.example/sticker/04Words/32.PNG",
		 };
			 // Reached by 0, by every positive number and by every number below -4, for example
			 // getStickerUrls(-5). Null comes back here rather than an empty array, so a caller
			 // that reads length on the result without checking it first gets a
			 // NullPointerException.
			 default:
				 return null;
		 
		 }
	 }
}
